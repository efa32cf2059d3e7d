package com.ixvibex.language.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.waiyu.huiyxe.R;

/**
 * Binding of layout/activity_read (written by hand: no data-binding compiler runs here).
 */
public class ActivityReadBinding {
    public final View root;
    public final IncludeTitleBarBinding includeTitle;
    public final RecyclerView dataRecycle;
    public final ViewGroup container;

    public ActivityReadBinding(View root) {
        this.root = root;
        includeTitle = new IncludeTitleBarBinding(root.findViewById(R.id.include_title));
        dataRecycle = root.findViewById(R.id.data_recycle);
        container = root.findViewById(R.id.container);
    }

    /** The views the list screens' onClickCallback tells apart. */
    public void setOnClickListener(View.OnClickListener listener) {
        root.findViewById(R.id.toolbar_back).setOnClickListener(listener);
    }
}
