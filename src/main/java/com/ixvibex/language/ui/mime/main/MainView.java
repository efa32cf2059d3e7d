package com.ixvibex.language.ui.mime.main;

import com.ixvibex.language.entitys.VideoEntity;
import com.viterbi.common.base.BaseView;

import java.util.List;

/**
 * Main screen contract. toSetData receives a non-empty video list once it has been downloaded.
 */
public interface MainView extends BaseView {
    void toSetData(List<VideoEntity> list);
}
