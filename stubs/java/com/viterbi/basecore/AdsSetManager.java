package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK's settings: banners and feeds show nothing; the personalized-ads
 * setting is stored and read back.
 */
public class AdsSetManager {
    private static final AdsSetManager INSTANCE = new AdsSetManager();
    private static final String PREFS = "ads_setting";
    private static final String KEY_PERSONALIZED = "personalized";

    public static AdsSetManager getInstance() {
        return INSTANCE;
    }

    public void showBannerAd(Activity activity, ViewGroup container) {
    }

    public void showFeedAd(Activity activity, ViewGroup container) {
    }

    public void onPageResume(Activity activity, PageTag tag) {
    }

    public boolean isPersonalizedEnabled(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalizedEnabled(Context context, boolean enabled) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
    }
}
