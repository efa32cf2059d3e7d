package com.ixvibex.language.databinding;

import android.view.View;
import android.widget.TextView;

import com.waiyu.huiyxe.R;

/**
 * Binding of layout/include_title_bar (written by hand: no data-binding compiler runs here).
 */
public class IncludeTitleBarBinding {
    public final View root;
    public final TextView toolbarTitle;

    public IncludeTitleBarBinding(View root) {
        this.root = root;
        toolbarTitle = root.findViewById(R.id.toolbar_title);
    }
}
