/* Stand-in for the Facebook SDK's set-up (the SDK is not rebuilt): there is nothing to set up. */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    /**
     * An empty body here, as in the two setters below; the SDK reads the app id and settings
     * during this call.
     */
    public static void sdkInitialize(Context context) {
    }

    public static void setApplicationName(String name) {
    }

    public static void setIsDebugEnabled(boolean enabled) {
    }
}
