/*
 * Stand-in for the Facebook SDK's app events (an analytics service, not rebuilt): each event is
 * logged under the tag "AppEventsLogger" as "appId: event".
 */
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

/**
 * Events are only written to the Android log here, while the SDK queues them and sends them to its
 * servers.
 */
public class AppEventsLogger {
    private static final String TAG = "AppEventsLogger";
    private final String applicationId;

    private AppEventsLogger(String applicationId) {
        this.applicationId = applicationId;
    }

    public static void activateApp(Context context, String applicationId) {
        Log.i(TAG, applicationId + ": activateApp");
    }

    public static void deactivateApp(Context context, String applicationId) {
        Log.i(TAG, applicationId + ": deactivateApp");
    }

    public static AppEventsLogger newLogger(Context context, String applicationId) {
        return new AppEventsLogger(applicationId);
    }

    public void logEvent(String eventName) {
        Log.i(TAG, applicationId + ": " + eventName);
    }
}
