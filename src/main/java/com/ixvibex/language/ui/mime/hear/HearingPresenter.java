/*
 * Contract for the presenter that HearingActivity asks to load the listening items.
 */
package com.ixvibex.language.ui.mime.hear;

import com.viterbi.common.base.BasePresenter;

interface HearingPresenter extends BasePresenter {
    void loadListenData();
}
