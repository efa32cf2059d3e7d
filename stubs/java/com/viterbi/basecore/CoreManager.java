package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK's core: init and the splash complete at once, no splash is ever
 * showing, and no ad is attached or shown.
 */
public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String channel, InitListener listener) {
        listener.onComplete();
    }

    public void showSplash(Activity activity, ViewGroup container, SplashListener listener) {
        listener.onFinish();
    }

    public boolean isSplashShowing() {
        return false;
    }

    public void attachMainActivity(Activity activity) {
    }

    public void show(Activity activity) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void attachToContainer(Activity activity, ViewGroup container) {
    }

    public void attachToActivity(Activity activity) {
    }

    public interface InitListener {
        void onComplete();
    }

    public interface SplashListener {
        void onFinish();
    }
}
