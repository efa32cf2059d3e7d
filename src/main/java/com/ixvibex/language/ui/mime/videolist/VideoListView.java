/*
 * Contract through which the video presenter hands a loaded list to its screen.
 */
package com.ixvibex.language.ui.mime.videolist;

import com.ixvibex.language.entitys.VideoEntity;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface VideoListView extends BaseView {
    void setVideoData(List<VideoEntity> list);
}
