package com.ixvibex.language.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.waiyu.huiyxe.R;

/**
 * Binding of layout/fra_main_01 (written by hand: no data-binding compiler runs here).
 */
public class FraMain01Binding {
    public final View root;
    public final FrameLayout slRead;
    public final FrameLayout slHearing;
    public final LinearLayout clWorkplace;
    public final LinearLayout llBase;
    public final LinearLayout clUse;
    public final LinearLayout slOralPractice;
    public final TextView tvMore;
    public final RecyclerView dataRecycle;
    public final FrameLayout container5;

    public FraMain01Binding(View root) {
        this.root = root;
        slRead = root.findViewById(R.id.slRead);
        slHearing = root.findViewById(R.id.slHearing);
        clWorkplace = root.findViewById(R.id.clWorkplace);
        llBase = root.findViewById(R.id.llBase);
        clUse = root.findViewById(R.id.clUse);
        slOralPractice = root.findViewById(R.id.slOralPractice);
        tvMore = root.findViewById(R.id.tv_more);
        dataRecycle = root.findViewById(R.id.data_recycle);
        container5 = root.findViewById(R.id.container5);
    }

    /** The views OneMainFragment's onClickCallback tells apart. */
    public void setOnClickListener(View.OnClickListener listener) {
        slRead.setOnClickListener(listener);
        slHearing.setOnClickListener(listener);
        tvMore.setOnClickListener(listener);
        clWorkplace.setOnClickListener(listener);
        llBase.setOnClickListener(listener);
        clUse.setOnClickListener(listener);
        slOralPractice.setOnClickListener(listener);
    }
}
