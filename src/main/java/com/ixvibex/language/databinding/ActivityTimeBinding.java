package com.ixvibex.language.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import com.waiyu.huiyxe.R;

/**
 * Binding of layout/activity_time (written by hand: no data-binding compiler runs here).
 */
public class ActivityTimeBinding {
    public final View root;
    public final Chronometer chronometer;
    public final TextView tvPaused;

    public ActivityTimeBinding(View root) {
        this.root = root;
        chronometer = root.findViewById(R.id.chronometer);
        tvPaused = root.findViewById(R.id.tv_paused);
    }

    /** The views TimeActivity's onClickCallback tells apart. */
    public void setOnClickListener(View.OnClickListener listener) {
        for (int id : new int[]{R.id.tv_paused, R.id.tv_end}) {
            root.findViewById(id).setOnClickListener(listener);
        }
    }
}
