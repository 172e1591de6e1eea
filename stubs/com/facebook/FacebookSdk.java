/* Stand-in for the Facebook SDK's set-up (the SDK is not rebuilt): it keeps what it is given. */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static Context applicationContext;
    private static String applicationName;
    private static boolean isDebugEnabled;

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static void setApplicationName(String name) {
        applicationName = name;
    }

    public static void setIsDebugEnabled(boolean enabled) {
        isDebugEnabled = enabled;
    }
}
