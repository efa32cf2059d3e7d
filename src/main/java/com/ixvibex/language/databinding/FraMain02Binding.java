/*
 * Holds the second main tab's views, found once from the inflated root: book name, word, day and
 * learned counters, a progress bar, a container, a tab layout and a ViewPager2 inside a
 * ViewPager2Container; taps on change-book and start go to one listener.
 */
package com.ixvibex.language.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.ixvibex.language.widget.ViewPager2Container;
import com.waiyu.huiyxe.R;

/**
 * Binding of layout/fra_main_02 (written by hand: no data-binding compiler runs here).
 */
public class FraMain02Binding {
    public final View root;
    public final TextView tvBookName;
    public final TextView tvWordNum;
    public final TextView tvDayNum;
    public final TextView tvLearned;
    public final ProgressBar progress;
    public final ViewGroup container;
    public final CommonTabLayout tabLayout;
    /**
     * Both the wrapper and the pager are looked up from root, so the pager is reached directly,
     * not through the wrapper.
     */
    public final ViewPager2Container viewpager2container;
    public final ViewPager2 viewPage;

    public FraMain02Binding(View root) {
        this.root = root;
        tvBookName = root.findViewById(R.id.tv_book_name);
        tvWordNum = root.findViewById(R.id.tv_word_num);
        tvDayNum = root.findViewById(R.id.tv_day_num);
        tvLearned = root.findViewById(R.id.tv_learned);
        progress = root.findViewById(R.id.progress);
        container = root.findViewById(R.id.container);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewpager2container = root.findViewById(R.id.viewpager2container);
        viewPage = root.findViewById(R.id.view_page);
    }

    /** The views TwoMainFragment's onClickCallback tells apart. */
    public void setOnClickListener(View.OnClickListener listener) {
        // Neither id has a field; the listener tells them apart by view id.
        for (int id : new int[]{R.id.to_change_book, R.id.tv_start}) {
            root.findViewById(id).setOnClickListener(listener);
        }
    }
}
