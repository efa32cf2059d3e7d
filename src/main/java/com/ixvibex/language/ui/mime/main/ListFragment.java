/*
 * Shows a vertical list of words and plays a word's audio when its item reports a click. setList
 * replaces the whole list, and pausing the fragment also pauses playback.
 */
package com.ixvibex.language.ui.mime.main;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvibex.language.databinding.FragmentListBinding;
import com.ixvibex.language.entitys.WordEntity;
import com.ixvibex.language.ui.adapter.WordAdapter;
import com.ixvibex.language.utils.MediaPlayerManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.waiyu.huiyxe.R;

import java.util.ArrayList;
import java.util.List;

public class ListFragment extends BaseFragment<FragmentListBinding, BasePresenter> {
    WordAdapter wordAdapter;
    @Override
    public void initView() {
        // The adapter starts empty and is created only here, so setList must not be called before
        // initView has run.
        wordAdapter = new WordAdapter(requireContext(), new ArrayList<>(), R.layout.item_word);
        binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(wordAdapter);
        // The item hands back its audio URL, and playback goes through the shared player
        // singleton, not a player owned by this fragment.
        wordAdapter.setReturnClick(audioUrl ->{
            MediaPlayerManager.getInstance().onPlay(audioUrl);
        });
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_list;
    }

    public void setList(List<WordEntity> list){
        wordAdapter.addAllAndClear(list);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Because the player is shared, this pauses whatever it is currently playing when the
        // fragment leaves the foreground.
        MediaPlayerManager.getInstance().onPause();
    }
}
