package com.viterbi.common.base;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.viterbi.common.callback.RequestCallback;
import com.viterbi.common.callback.ResultCallback;
import com.viterbi.common.error.RequestError;
import com.viterbi.common.exception.ApiException;
import com.viterbi.common.network.ApiService;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * Stand-in for the vendor base library's presenter: runs apiService calls off the main thread and
 * delivers each result or error on the main thread.
 */
public class BasePresenterImpl<V extends BaseView> implements BasePresenter {
    private static final ExecutorService IO = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "request");
        thread.setDaemon(true);
        return thread;
    });

    protected V view;
    protected Gson gson = new Gson();
    protected ApiService apiService = new ApiService();

    public BasePresenterImpl(V view) {
        this.view = view;
    }

    public void loadData() {
    }

    protected void request(Callable<Object> call, RequestCallback callback) {
        execute(call, callback::onSuccess, e -> callback.onError(new RequestError(e.getMessage())));
    }

    protected void request(Callable<Object> call, ResultCallback callback) {
        execute(call, callback::onSuccess, e -> callback.onError(new ApiException(e.getMessage())));
    }

    private void execute(Callable<Object> call, Consumer<Object> onSuccess, Consumer<Exception> onError) {
        Handler main = new Handler(Looper.getMainLooper());
        IO.execute(() -> {
            try {
                Object result = call.call();
                main.post(() -> onSuccess.accept(result));
            } catch (Exception e) {
                main.post(() -> onError.accept(e));
            }
        });
    }
}
