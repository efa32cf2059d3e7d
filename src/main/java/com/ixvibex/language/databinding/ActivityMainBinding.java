/*
 * Holds the main screen's four radio buttons and its ViewPager2, found once from the inflated
 * root. It sets no listeners, so callers wire the buttons and pager themselves.
 */
package com.ixvibex.language.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import com.waiyu.huiyxe.R;

/**
 * Binding of layout/activity_main (written by hand: no data-binding compiler runs here).
 */
public class ActivityMainBinding {
    public final View root;
    public final RadioButton rbOne;
    public final RadioButton rbTwo;
    public final RadioButton rbThree;
    public final RadioButton rbMy;
    public final ViewPager2 mainPage;

    public ActivityMainBinding(View root) {
        this.root = root;
        rbOne = root.findViewById(R.id.rb_one);
        rbTwo = root.findViewById(R.id.rb_two);
        rbThree = root.findViewById(R.id.rb_three);
        rbMy = root.findViewById(R.id.rb_my);
        mainPage = root.findViewById(R.id.main_page);
    }
}
