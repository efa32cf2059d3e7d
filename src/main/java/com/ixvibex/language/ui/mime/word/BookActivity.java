/*
 * Book-choice screen: initView fills one list with each book and its word count from the database
 * and another with the daily counts from R.array.day_counts. Picking a book selects it and passes
 * its word count to the day list; picking a day selects it. On confirm, the chosen book, its word
 * total, the daily count and the current time go into SPUtils, and the todayfinish flag is cleared
 * so the new plan starts unfinished.
 */
package com.ixvibex.language.ui.mime.word;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixvibex.language.dao.DatabaseManager;
import com.ixvibex.language.databinding.ActivityBookBinding;
import com.ixvibex.language.entitys.BookCount;
import com.ixvibex.language.ui.adapter.BookAdapter;
import com.ixvibex.language.ui.adapter.DayAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.waiyu.huiyxe.R;

import java.util.Arrays;

/**
 * Choose a word book and a daily count; confirming stores the plan, starting it today.
 */
public class BookActivity extends BaseActivity<ActivityBookBinding, BasePresenter> {
    BookAdapter bookAdapter;
    DayAdapter dayAdapter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        binding.includeTitle.toolbarTitle.setText("选择单词书");
        // queryBooks runs on the main thread, which the database allows, and returns books ordered
        // by each book's smallest id.
        bookAdapter = new BookAdapter(this, DatabaseManager.getInstance(this).getWordEntityDao().queryBooks(), R.layout.item_book);
        binding.recyclerBook.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerBook.setAdapter(bookAdapter);
        dayAdapter = new DayAdapter(this, Arrays.asList(getResources().getStringArray(R.array.day_counts)), R.layout.item_day);
        binding.recyclerDay.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerDay.setAdapter(dayAdapter);

        bookAdapter.setOnItemClickLitener((view, position, item) -> {
            bookAdapter.setSelect(position);
            // The days column shows how long the chosen book takes at each daily count.
            dayAdapter.setNum(item.getBookCount());
        });
        dayAdapter.setOnItemClickLitener((view, position, item) -> dayAdapter.setSelect(position));
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.toolbar_back) {
            finish();
        } else if (view.getId() == R.id.tv_confirm) {
            // -1 means no book row has been picked; confirming then only shows a toast and stores
            // nothing.
            if (bookAdapter.getSelect() == -1) {
                ToastUtils.showShort("请选择单词书");
                return;
            }
            BookCount book = bookAdapter.getItem(bookAdapter.getSelect());
            SPUtils.getInstance().put("bookname", book.getBookName());
            // The total is stored as a String, like the daily count from the string array, so both
            // read back as strings.
            SPUtils.getInstance().put("bookallcount", String.valueOf(book.getBookCount()));
            SPUtils.getInstance().put("bookcount", dayAdapter.getItem(dayAdapter.getSelect()));
            SPUtils.getInstance().put("starttime", System.currentTimeMillis());
            // Removing todayfinish keeps the previous plan's finished flag from carrying over to
            // the first session of the new book.
            SPUtils.getInstance().remove("todayfinish");
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_book);
    }
}
