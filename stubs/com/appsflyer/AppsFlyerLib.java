/*
 * Stand-in for AppsFlyer's attribution library (an ad service, not rebuilt): each event is logged
 * under the tag "AppsFlyerLib".
 */
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    /**
     * Only logs the event here; AppsFlyer's library also sends it to its service.
     */
    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Log.i("AppsFlyerLib", eventName + " " + eventValues);
    }
}
