package com.ixvibex.language.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.waiyu.huiyxe.R;

/**
 * Binding of layout/fra_main_03 (written by hand: no data-binding compiler runs here).
 */
public class FraMain03Binding {
    public final View root;
    public final TextView tvStart;
    public final FrameLayout container5;

    public FraMain03Binding(View root) {
        this.root = root;
        tvStart = root.findViewById(R.id.tv_start);
        container5 = root.findViewById(R.id.container5);
    }

    /** The views ThreeMainFragment's onClickCallback tells apart. */
    public void setOnClickListener(View.OnClickListener listener) {
        tvStart.setOnClickListener(listener);
    }
}
