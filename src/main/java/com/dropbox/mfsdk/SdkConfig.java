/*
 * Holds per-instance login settings (account, app key, token, listener) beside public static
 * fields for session, feature flags and device data. Because those fields are static, any class
 * reads and writes the same values.
 */
package com.dropbox.mfsdk;

import com.dropbox.mfsdk.utils.SdkLogger;

public class SdkConfig {

    public String accountName;
    public String appKey;
    public String loginToken;
    public IMFListenter listener;
    public static SdkLogger sdkLogger = null;

    /***************Global vars****************/
    public static String userId = "0";
    /**
     * Until a login sets them, the session fields keep these defaults: the user and game ids hold
     * the string "0".
     */
    public static String sessionToken = "";
    public static String gameId = "0";
    public static boolean _debugEnabled = false;
    public static boolean _loggingEnabled = true;
    public static boolean _networkEnabled = true;
    public static boolean _testMode = false;
    public static boolean _autoLogin = true;
    public static String _serverUrl = "";
    public static String _channelId = "";

    public static boolean showLoginDialog = true;
    public static String sdkVersion = "3.1.4";
    public static String osVersion = "unknown";
    public static String deviceModel = "unknown";
    /**
     * Error code kept as a plain int; zero is the starting value.
     */
    public static int errorCode = 0;
}
