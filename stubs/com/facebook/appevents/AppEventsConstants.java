/* Stand-in for the Facebook SDK's standard app event names (the SDK is not rebuilt). */
package com.facebook.appevents;

/**
 * Only this one of the SDK's standard event names is defined here.
 */
public class AppEventsConstants {
    public static final String EVENT_NAME_ACTIVATED_APP = "fb_mobile_activate_app";
}
