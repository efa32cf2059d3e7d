/*
 * Loads the listening list for a HearingView in two requests: a lookup by data id returns a
 * download address, and the body downloaded from that address is parsed into ListenBean objects
 * and handed to the view. loadData is the entry point and only starts loadListenData. The view
 * gets data only when the parsed list is non-empty.
 */
package com.ixvibex.language.ui.mime.hear;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.ixvibex.language.entitys.ListenBean;
import com.ixvibex.language.entitys.VtbBaseResult;
import com.viterbi.common.base.BasePresenterImpl;
import com.viterbi.common.callback.RequestCallback;
import com.viterbi.common.error.RequestError;

import java.util.List;

public class ListenPresenter extends BasePresenterImpl<HearingView> implements HearingPresenter {
    // 传入一个视图View
    public ListenPresenter(HearingView view) {
        super(view);
    }


    public void loadListenData() {
        String dataId = "EPIPDFCG1059198939875782656";
        fetchOssData(dataId, new RequestCallback() {
            @Override
            public void onSuccess(Object o) {
                // Turns the response into JSON and parses it again, so the list is typed by the
                // TypeToken rather than by whatever object the request layer returned.
                List<ListenBean> listenBeanList = gson.fromJson(gson.toJson(o), new TypeToken<List<ListenBean>>() {
                }.getType());
                // A null or empty list is dropped without notice, so setListenData is never called
                // with nothing to show.
                if (listenBeanList != null && listenBeanList.size() > 0) {
                    view.setListenData(listenBeanList);
                }
            }
        });
    }

    public void fetchOssData(String dataId, RequestCallback callback) {
        String url = "https://data-host.example/data/getOssUrlByDataId?dataId=" + dataId;

        request(apiService.get(url), new RequestCallback() {
            @Override
            public void onSuccess(Object o) {
                VtbBaseResult vtbBaseResult = gson.fromJson(gson.toJson(o), VtbBaseResult.class);

                // Only code 10000 leads to the download. Any other code shows the server message,
                // or a fixed fallback text when that message is empty, and the caller's callback
                // never runs.
                if (vtbBaseResult.getCode() == 10000) {
                    // The result's data, turned into a string, is used as the download address.
                    downloadFromUrl(vtbBaseResult.getData().toString(),callback);
                } else {
                    ToastUtils.showShort(StringUtils.isEmpty(vtbBaseResult.getMsg()) ? "数据请求失败,请重新打开app" : vtbBaseResult.getMsg());
                }
            }

            @Override
            public void onError(RequestError error) {
                super.onError(error);
            }
        });
    }

    @Override
    public void loadData() {
        loadListenData();
    }

    public void downloadFromUrl(String url, RequestCallback callback) {
         request(apiService.get(url), callback);
    }
}
