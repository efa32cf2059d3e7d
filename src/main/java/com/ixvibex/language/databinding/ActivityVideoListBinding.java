package com.ixvibex.language.databinding;

import android.view.View;

/**
 * Binding of layout/activity_video_list, an alias of layout/activity_read (written by hand: no data-binding compiler runs here).
 */
public class ActivityVideoListBinding extends ActivityReadBinding {
    public ActivityVideoListBinding(View root) {
        super(root);
    }
}
