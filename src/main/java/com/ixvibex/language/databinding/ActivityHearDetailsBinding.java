/*
 * Holds the listening-details screen's views, found once from the inflated root: title bar,
 * content container, seek bar, current and end time labels and speed label; setOnClickListener
 * sends taps on five control views to one listener.
 */
package com.ixvibex.language.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.waiyu.huiyxe.R;

/**
 * Binding of layout/activity_hear_details (written by hand: no data-binding compiler runs here).
 */
public class ActivityHearDetailsBinding {
    public final View root;
    public final IncludeTitleBarBinding include2;
    public final ViewGroup llContent;
    public final SeekBar progress;
    public final TextView tvNowTime;
    public final TextView tvEndTime;
    public final TextView tvSpeed;

    public ActivityHearDetailsBinding(View root) {
        this.root = root;
        include2 = new IncludeTitleBarBinding(root.findViewById(R.id.include2));
        llContent = root.findViewById(R.id.ll_content);
        progress = root.findViewById(R.id.progress);
        tvNowTime = root.findViewById(R.id.tv_now_time);
        tvEndTime = root.findViewById(R.id.tv_end_time);
        tvSpeed = root.findViewById(R.id.tv_speed);
    }

    /** The views HearDetailsActivity's onClickCallback tells apart. */
    public void setOnClickListener(View.OnClickListener listener) {
        // Each id must exist in this layout, since a null from findViewById would throw when
        // setOnClickListener is called on it.
        for (int id : new int[]{R.id.iv_play, R.id.iv_add, R.id.tv_speed, R.id.iv_reduce, R.id.toolbar_back}) {
            root.findViewById(id).setOnClickListener(listener);
        }
    }
}
