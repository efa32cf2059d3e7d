package com.viterbi.common.log;

import android.util.Log;

/**
 * Stand-in for the vendor base library's second logger.
 */
public class LogUtil {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
