/*
 * Looks up the book-choice screen's title bar and its two lists once from an inflated root, and
 * wires the back and confirm views to one listener.
 */
package com.ixvibex.language.databinding;

import android.view.View;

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

    public ActivityBookBinding(View root) {
        this.root = root;
        // The include's own root is passed on, so the title text is looked up inside that include.
        includeTitle = new IncludeTitleBarBinding(root.findViewById(R.id.include_title));
        recyclerBook = root.findViewById(R.id.recycler_book);
        recyclerDay = root.findViewById(R.id.recycler_day);
    }

    /** The views BookActivity's onClickCallback tells apart. */
    public void setOnClickListener(View.OnClickListener listener) {
        for (int id : new int[]{R.id.toolbar_back, R.id.tv_confirm}) {
            root.findViewById(id).setOnClickListener(listener);
        }
    }
}
