package com.ixvibex.language.databinding;

import android.view.View;
import android.view.ViewGroup;

import com.waiyu.huiyxe.R;

/**
 * Binding of layout/activity_read_details (written by hand: no data-binding compiler runs here).
 */
public class ActivityReadDetailsBinding {
    public final View root;
    public final IncludeTitleBarBinding include2;
    public final ViewGroup llContent;

    public ActivityReadDetailsBinding(View root) {
        this.root = root;
        include2 = new IncludeTitleBarBinding(root.findViewById(R.id.include2));
        llContent = root.findViewById(R.id.ll_content);
    }

    /** The views ReadDetailsActivity's onClickCallback tells apart. */
    public void setOnClickListener(View.OnClickListener listener) {
        root.findViewById(R.id.toolbar_back).setOnClickListener(listener);
    }
}
