package com.ixvibex.language.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.waiyu.huiyxe.R;

/**
 * Binding of layout/activity_video_list (written by hand: no data-binding compiler runs here).
 */
public class ActivityVideoListBinding {
    public final View root;
    public final IncludeTitleBarBinding includeTitle;
    public final RecyclerView dataRecycle;
    public final FrameLayout container;

    public ActivityVideoListBinding(View root) {
        this.root = root;
        includeTitle = new IncludeTitleBarBinding(root.findViewById(R.id.include_title));
        dataRecycle = root.findViewById(R.id.data_recycle);
        container = root.findViewById(R.id.container);
    }

    /** The views VideoListActivity's onClickCallback tells apart. */
    public void setOnClickListener(View.OnClickListener listener) {
        includeTitle.toolbarBack.setOnClickListener(listener);
    }
}
