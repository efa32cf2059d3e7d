/*
 * Loads the article list for ReadActivity in two requests. requestOssUrl asks an endpoint for the
 * location of a fixed data id. When the reply has code 10000, its data is used as a URL and
 * fetched with the caller's callback; the resulting JSON becomes ArticleBean objects for the view.
 * Any other code shows a toast and stops there.
 */
package com.ixvibex.language.ui.mime.read;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.ixvibex.language.entitys.ArticleBean;
import com.ixvibex.language.entitys.VtbBaseResult;
import com.viterbi.common.base.BasePresenterImpl;
import com.viterbi.common.callback.ResultCallback;
import com.viterbi.common.exception.ApiException;

import java.util.List;

public class ReadPresenterImpl extends BasePresenterImpl<ReadDataView> implements ReadPresenter {


    public ReadPresenterImpl(ReadDataView view) {
        super(view);
    }


    private void loadArticles() {
        requestOssUrl("SETJZODG1059200688552423424", new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                // The response is serialized back to JSON and parsed with a TypeToken, because
                // Gson needs the full generic type to build a List of ArticleBean rather than
                // untyped maps.
                List<ArticleBean> articles = gson.fromJson(gson.toJson(data), new TypeToken<List<ArticleBean>>() {
                }.getType());
                // A null or empty result is dropped, so setArticleData never receives an empty
                // list.
                if (articles != null && articles.size() > 0) {
                    view.setArticleData(articles);
                }

            }
        });
    }


    @Override
    public void loadData() {
        loadArticles();
    }

    // Resolves the data id to a download URL, then fetches the data from that URL.
    public void requestOssUrl(String dataId, ResultCallback callback) {
        String url = "https://data.example/data/getOssUrlByDataId?dataId=" + dataId;
        request(apiService.get(url), new ResultCallback() {
            @Override
            public void onSuccess(Object object) {
                VtbBaseResult base = gson.fromJson(gson.toJson(object), VtbBaseResult.class);
                // Only 10000 moves on to the download, and the reply's data becomes the URL string
                // through toString.
                if (base.getCode() == 10000) {
                    String url = base.getData().toString();
                    downloadData(url, callback);
                } else {
                    String msg = base.getMsg();
                    msg = StringUtils.isEmpty(msg) ? "数据请求失败,请重新打开app" : msg;
                    ToastUtils.showShort(msg);
                }

            }

            @Override
            public void onError(ApiException exception) {
                super.onError(exception);

            }
        });

    }

    public void downloadData(String url, ResultCallback callback) {
        request(apiService.get(url), callback);
    }
}
