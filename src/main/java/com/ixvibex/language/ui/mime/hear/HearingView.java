/*
 * Contract through which the loaded listening items reach the screen that shows them.
 */
package com.ixvibex.language.ui.mime.hear;

import com.ixvibex.language.entitys.ListenBean;
import com.viterbi.common.base.BaseView;

import java.util.List;

interface HearingView extends BaseView {
    void setListenData(List<ListenBean> listenBeans);
}
