package com.viterbi.common.callback;

import com.blankj.utilcode.util.ToastUtils;
import com.viterbi.common.error.RequestError;

/**
 * Stand-in for the vendor base library: a request's result, delivered on the main thread.
 */
public abstract class RequestCallback {
    public abstract void onSuccess(Object o);

    public void onError(RequestError error) {
        ToastUtils.showShort("网络请求失败：" + error.getMessage());
    }
}
