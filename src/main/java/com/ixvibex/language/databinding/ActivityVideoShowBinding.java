/*
 * Holds the video screen's views, found once from the inflated root: title bar, a
 * JZVideoPlayerStandard player, a text label and a RecyclerView; only the back view gets the click
 * listener.
 */
package com.ixvibex.language.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZVideoPlayerStandard;

import com.waiyu.huiyxe.R;

/**
 * Binding of layout/activity_video_show (written by hand: no data-binding compiler runs here).
 */
public class ActivityVideoShowBinding {
    public final View root;
    public final IncludeTitleBarBinding include2;
    public final JZVideoPlayerStandard mJC;
    public final TextView text2;
    public final RecyclerView videoRec;

    public ActivityVideoShowBinding(View root) {
        this.root = root;
        include2 = new IncludeTitleBarBinding(root.findViewById(R.id.include2));
        // The view declared under mJC must be a JZVideoPlayerStandard, since the generic
        // findViewById result is cast on assignment.
        mJC = root.findViewById(R.id.mJC);
        text2 = root.findViewById(R.id.text2);
        videoRec = root.findViewById(R.id.video_rec);
    }

    /** The views VideoShowActivity's onClickCallback tells apart. */
    public void setOnClickListener(View.OnClickListener listener) {
        root.findViewById(R.id.toolbar_back).setOnClickListener(listener);
    }
}
