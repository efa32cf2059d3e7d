package com.ixvibex.language.databinding;

import android.view.View;
import android.view.ViewGroup;

import com.waiyu.huiyxe.R;

/**
 * Binding of layout/fra_main_03 (written by hand: no data-binding compiler runs here).
 */
public class FraMain03Binding {
    public final View root;
    public final ViewGroup container5;

    public FraMain03Binding(View root) {
        this.root = root;
        container5 = root.findViewById(R.id.container5);
    }

    /** The views ThreeMainFragment's onClickCallback tells apart. */
    public void setOnClickListener(View.OnClickListener listener) {
        root.findViewById(R.id.tv_start).setOnClickListener(listener);
    }
}
