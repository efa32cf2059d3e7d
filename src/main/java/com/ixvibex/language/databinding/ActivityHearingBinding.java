package com.ixvibex.language.databinding;

import android.view.View;

/**
 * Binding of layout/activity_hearing, an alias of layout/activity_read (written by hand: no data-binding compiler runs here).
 */
public class ActivityHearingBinding extends ActivityReadBinding {
    public ActivityHearingBinding(View root) {
        super(root);
    }
}
