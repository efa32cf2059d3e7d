package com.ixvibex.language.ui.mime.videolist;

import com.viterbi.common.base.BasePresenter;

public interface VideoListPresenter extends BasePresenter {
    /**
     * Starts the asynchronous video load. Results arrive through setVideoData.
     */
    void loadData();
}
