package com.viterbi.common.utils;

import android.util.Log;

/**
 * Stand-in for the vendor base library's logger.
 */
public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
