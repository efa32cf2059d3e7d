/*
 * Fetches the video list for VideoListActivity's network path in two requests. requestOssUrl
 * queries an endpoint with a fixed data id. On code 10000, the reply's data is read as a URL, and
 * downloadData fetches it with the caller's callback; otherwise a toast shows the server message
 * or a fixed fallback. loadVideos converts the downloaded JSON into VideoEntity objects and hands
 * only non-empty results to the view.
 */
package com.ixvibex.language.ui.mime.videolist;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.ixvibex.language.entitys.VideoEntity;
import com.ixvibex.language.entitys.VtbBaseResult;
import com.viterbi.common.base.BasePresenterImpl;
import com.viterbi.common.callback.ResultCallback;
import com.viterbi.common.exception.ApiException;

import java.util.List;

public class VideoListPresenterImpl extends BasePresenterImpl<VideoListView> implements VideoListPresenter {
    public VideoListPresenterImpl(VideoListView view) {
        super(view);
    }

    private void loadVideos() {
        requestOssUrl("RXGAJMRB1059912302570254336", new ResultCallback() {
            @Override
            public void onSuccess(Object object) {
                // Round-tripping through JSON with a TypeToken turns the untyped response into a
                // typed List of VideoEntity.
                List<VideoEntity> videos = gson.fromJson(gson.toJson(object), new TypeToken<List<VideoEntity>>() {
                }.getType());
                if (videos != null && videos.size() > 0) {
                    view.setVideoData(videos);
                }

            }
        });

    }


    @Override
    public void loadData() {
        loadVideos();
    }


    // Resolves the data id to a download URL, then fetches the data from that URL.
    public void requestOssUrl(String dataId, ResultCallback callback) {
        String url = "https://data.example/data/getOssUrlByDataId?dataId=" + dataId;
        request(apiService.get(url), new ResultCallback() {
            @Override
            public void onSuccess(Object object) {
                VtbBaseResult base = gson.fromJson(gson.toJson(object), VtbBaseResult.class);
                if (base.getCode() == 10000) {
                    String url = base.getData().toString();
                    // The original callback is passed on, so its onSuccess runs with the
                    // downloaded content, not with this lookup reply.
                    downloadData(url, callback);
                } else {
                    String msg = base.getMsg();
                    msg = StringUtils.isEmpty(msg) ? "数据请求失败,请重新打开app" : msg;
                    ToastUtils.showShort(msg);
                }

            }

            @Override
            public void onError(ApiException exception) {
                // Errors go to the base callback's handling. The caller's callback is not invoked
                // here, so the screen's list stays as it was.
                super.onError(exception);

            }
        });

    }

    public void downloadData(String url, ResultCallback callback) {
        request(apiService.get(url), callback);
    }

}
