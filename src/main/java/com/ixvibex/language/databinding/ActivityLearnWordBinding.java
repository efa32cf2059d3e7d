/*
 * Holds the word-learning screen's views, found once from the inflated root: title bar, word,
 * phonetic mark, meaning and next button; setOnClickListener routes back, play and next taps to
 * one listener.
 */
package com.ixvibex.language.databinding;

import android.view.View;
import android.widget.TextView;

import com.waiyu.huiyxe.R;

/**
 * Binding of layout/activity_learn_word (written by hand: no data-binding compiler runs here).
 */
public class ActivityLearnWordBinding {
    public final View root;
    public final IncludeTitleBarBinding includeTitle;
    public final TextView tvWord;
    public final TextView tvSoundmark;
    public final TextView tvParaphrase;
    public final TextView tvNext;

    public ActivityLearnWordBinding(View root) {
        this.root = root;
        includeTitle = new IncludeTitleBarBinding(root.findViewById(R.id.include_title));
        tvWord = root.findViewById(R.id.tv_word);
        tvSoundmark = root.findViewById(R.id.tv_soundmark);
        tvParaphrase = root.findViewById(R.id.tv_paraphrase);
        tvNext = root.findViewById(R.id.tv_next);
    }

    /** The views LearnWordActivity's onClickCallback tells apart. */
    public void setOnClickListener(View.OnClickListener listener) {
        // iv_play has no field and is reached only here by id, while tv_next is both a field and a
        // click target.
        for (int id : new int[]{R.id.toolbar_back, R.id.iv_play, R.id.tv_next}) {
            root.findViewById(id).setOnClickListener(listener);
        }
    }
}
