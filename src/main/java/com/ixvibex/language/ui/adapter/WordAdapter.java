/*
 * Shows each word with its paraphrase and passes taps on the row's play icon to an optional
 * listener, along with that word's audio value.
 */
package com.ixvibex.language.ui.adapter;

import android.content.Context;
import android.view.View;

import com.ixvibex.language.entitys.WordEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.waiyu.huiyxe.R;

import java.util.List;

public class WordAdapter extends BaseRecylerAdapter<WordEntity> {
    /**
     * Optional; while it is null, taps on play do nothing.
     */
    OnPlayClickListener returnClick;

    public WordAdapter(Context context, List<WordEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        WordEntity wordEntity = mDatas.get(position);
        holder.setText(R.id.tv_word, wordEntity.getEnglish());
        holder.setText(R.id.tv_details, wordEntity.getParaphrase());
        // The lambda captures this row's wordEntity and replaces the previous listener on every
        // bind, so a recycled view always plays the entry it currently shows.
        holder.getView(R.id.iv_play).setOnClickListener(view -> {
            if (returnClick != null) {
                returnClick.onPlay(wordEntity.getAudio());
            }
        });
    }

    public void setReturnClick(OnPlayClickListener returnClick) {
        this.returnClick = returnClick;
    }

    /**
     * Receives the audio string of the word whose play icon was tapped.
     */
    public interface OnPlayClickListener {
        void onPlay(String url);
    }
}
