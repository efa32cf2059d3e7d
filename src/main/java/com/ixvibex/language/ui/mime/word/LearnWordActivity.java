/*
 * Word-study screen: initView decodes the JSON word list from the intent with Gson and shows the
 * first word. Each tap on next marks the shown word learned in the database by id and advances
 * index; after the last word it stores todayfinish and finishtime in SPUtils and closes. The
 * shared MediaPlayerManager plays a word's audio on request and is paused when the screen pauses.
 */
package com.ixvibex.language.ui.mime.word;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvibex.language.dao.DatabaseManager;
import com.ixvibex.language.databinding.ActivityLearnWordBinding;
import com.ixvibex.language.entitys.WordEntity;
import com.ixvibex.language.utils.MediaPlayerManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.waiyu.huiyxe.R;

import java.util.List;

/**
 * Today's words (the "data" extra, JSON) one at a time; each one passed is marked learned, and
 * after the last the day is stored as finished.
 */
public class LearnWordActivity extends BaseActivity<ActivityLearnWordBinding, BasePresenter> {
    List<WordEntity> words;
    int index;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        words = new Gson().fromJson(getIntent().getStringExtra("data"), new TypeToken<List<WordEntity>>() {
        }.getType());
        showWord();
    }

    private void showWord() {
        WordEntity word = words.get(index);
        // Shows a 1-based counter, e.g. index 2 of 10 words gives 3/10.
        binding.includeTitle.toolbarTitle.setText((index + 1) + "/" + words.size());
        binding.tvWord.setText(word.getEnglish());
        binding.tvSoundmark.setText(word.getSoundmark());
        binding.tvParaphrase.setText(word.getParaphrase());
        // The last word's button gets a different label, e.g. with 10 words when index is 9.
        binding.tvNext.setText(index == words.size() - 1 ? "完成" : "已掌握，下一个");
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.toolbar_back) {
            finish();
        } else if (view.getId() == R.id.iv_play) {
            MediaPlayerManager.getInstance().onPlay(words.get(index).getAudio());
        } else if (view.getId() == R.id.tv_next) {
            // The word is marked learned before index moves on, so leaving after any tap keeps
            // every word passed so far.
            DatabaseManager.getInstance(this).getWordEntityDao().setLearned(words.get(index).getId());
            index++;
            // Example: with 3 words, the third tap raises index to 3, which fails this check and
            // records the day as finished.
            if (index < words.size()) {
                showWord();
                return;
            }
            SPUtils.getInstance().put("todayfinish", true);
            SPUtils.getInstance().put("finishtime", System.currentTimeMillis());
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MediaPlayerManager.getInstance().onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_learn_word);
    }
}
