package com.ixvibex.language.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.waiyu.huiyxe.R;

/**
 * Binding of layout/activity_book (written by hand: no data-binding compiler runs here).
 */
public class ActivityBookBinding {
    public final View root;
    public final IncludeTitleBarBinding includeTitle;
    public final RecyclerView recyclerBook;
    public final RecyclerView recyclerDay;
    public final TextView tvConfirm;

    public ActivityBookBinding(View root) {
        this.root = root;
        includeTitle = new IncludeTitleBarBinding(root.findViewById(R.id.include_title));
        recyclerBook = root.findViewById(R.id.recycler_book);
        recyclerDay = root.findViewById(R.id.recycler_day);
        tvConfirm = root.findViewById(R.id.tv_confirm);
    }

    /** The views BookActivity's onClickCallback tells apart. */
    public void setOnClickListener(View.OnClickListener listener) {
        includeTitle.toolbarBack.setOnClickListener(listener);
        tvConfirm.setOnClickListener(listener);
    }
}
