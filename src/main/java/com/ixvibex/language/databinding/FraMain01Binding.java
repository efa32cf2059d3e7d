/*
 * Holds the first main tab's list and container and routes taps on seven entry views, none of
 * which has a field, to one listener.
 */
package com.ixvibex.language.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.waiyu.huiyxe.R;

/**
 * Binding of layout/fra_main_01 (written by hand: no data-binding compiler runs here).
 */
public class FraMain01Binding {
    public final View root;
    public final RecyclerView dataRecycle;
    public final ViewGroup container5;

    public FraMain01Binding(View root) {
        this.root = root;
        dataRecycle = root.findViewById(R.id.data_recycle);
        container5 = root.findViewById(R.id.container5);
    }

    /** The views OneMainFragment's onClickCallback tells apart. */
    public void setOnClickListener(View.OnClickListener listener) {
        // These views are reached only by id, so the listener must compare view ids rather than
        // fields.
        for (int id : new int[]{R.id.slRead, R.id.slHearing, R.id.tv_more, R.id.clWorkplace, R.id.llBase, R.id.clUse,
                R.id.slOralPractice}) {
            root.findViewById(id).setOnClickListener(listener);
        }
    }
}
