package com.viterbi.common.callback;

import com.blankj.utilcode.util.ToastUtils;
import com.viterbi.common.exception.ApiException;

/**
 * Stand-in for the vendor base library: a request's result, delivered on the main thread.
 */
public abstract class ResultCallback {
    public abstract void onSuccess(Object object);

    public void onError(ApiException exception) {
        ToastUtils.showShort("网络请求失败：" + exception.getMessage());
    }
}
