package com.viterbi.common.agreement;

import android.content.Context;

/**
 * Stand-in for the vendor base library: whether the user agreed to the privacy terms, stored.
 */
public class AgreementUtils {
    private static final String PREFS = "agreement";
    private static final String KEY = "agreed";

    public static boolean isAgreed(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY, false);
    }

    public static void setAgreed(Context context, boolean agreed) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY, agreed).apply();
    }
}
