package com.ixvibex.language.ui.mime.read;

import com.viterbi.common.base.BasePresenter;

public interface ReadPresenter extends BasePresenter {
    /**
     * Starts the asynchronous article load. Results arrive through ReadDataView.setArticleData.
     */
    void loadData();
}
