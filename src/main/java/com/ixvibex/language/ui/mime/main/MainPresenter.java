/*
 * Presenter contract for the main screen; a single call starts loading the videos.
 */
package com.ixvibex.language.ui.mime.main;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;

public interface MainPresenter extends BasePresenter {
    void loadVideos(Context context);
}
