package com.ixvibex.language.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.waiyu.huiyxe.R;

/**
 * Binding of layout/fragment_list (written by hand: no data-binding compiler runs here).
 */
public class FragmentListBinding {
    public final View root;
    public final RecyclerView recycler;

    public FragmentListBinding(View root) {
        this.root = root;
        recycler = root.findViewById(R.id.recycler);
    }
}
