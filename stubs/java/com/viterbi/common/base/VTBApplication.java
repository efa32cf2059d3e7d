package com.viterbi.common.base;

import android.app.Application;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Stand-in for the vendor base library's application: initialises utilcodex (whose own start-up
 * provider is not merged here) and closes the app's activities on exitApp.
 */
public class VTBApplication extends Application {
    private static VTBApplication instance;

    public static VTBApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
    }

    public void exitApp() {
        ActivityUtils.finishAllActivities();
    }

    /**
     * The vendor library starts its SDKs here once the user agreed; the stand-in has none.
     */
    public void onPrivacyAgreed() {
    }
}
