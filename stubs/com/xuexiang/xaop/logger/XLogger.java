package com.xuexiang.xaop.logger;

import android.util.Log;

/**
 * Stand-in for XAOP's logger: writes to logcat.
 */
public class XLogger {
    public static void e(String msg) {
        Log.e("XLogger", msg);
    }
}
