/*
 * Thin wrappers over android.util.Log; assertTrue only logs an error under the TDLog tag and never
 * throws.
 */
package com.evdetix.fblx.common;

import android.util.Log;

public class TDLog {
    private static final String TAG = "TDLog";

    public static void v(String tag, String message) {
        Log.v(tag, message);
    }

    /** Logs message as an error when condition is false. */
    public static void assertTrue(boolean condition, String message) {
        if (!condition) {
            Log.e(TAG, message);
        }
    }
}
