package com.ixvibex.language.databinding;

import android.view.View;
import android.view.ViewGroup;

import com.waiyu.huiyxe.R;

/**
 * Binding of layout/activity_launcher (written by hand: no data-binding compiler runs here).
 */
public class ActivityLauncherBinding {
    public final View root;
    public final View masker;
    public final ViewGroup container;

    public ActivityLauncherBinding(View root) {
        this.root = root;
        masker = root.findViewById(R.id.masker);
        container = root.findViewById(R.id.container);
    }
}
