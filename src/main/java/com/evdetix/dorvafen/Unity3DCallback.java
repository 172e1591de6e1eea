/*
 * Sends SDK results to Unity as JSON strings. Each do*Callback method tags its code and data with
 * a callbackType. callback wraps them in an object with callbackType, code and data keys, and
 * unity3dSendMessage delivers it to the OnDorvaFenCallback method on the MainControl object.
 */
package com.evdetix.dorvafen;

import android.util.Log;

import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

public class Unity3DCallback {
    private static final String TAG = "Unity3DCallback";

    public static void unity3dSendMessage(String jsonObj) {
        Log.d(TAG, "send message to Unity3D, message data=" + jsonObj.toString());
        UnityPlayer.UnitySendMessage("MainControl", "OnDorvaFenCallback", jsonObj);
    }

    public static void callback(String callbackType, int code, Object data) {
        // Any failure while building or sending is logged and swallowed, so callers never see an
        // exception and Unity simply gets no message.
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("callbackType", callbackType);
            jobj.put("code", code);
            // A login success, for example, produces an object with callbackType DorvaFenLogin,
            // code 0 and data u1|t1|g1.
            jobj.put("data", data);
            unity3dSendMessage(jobj.toString());
        } catch (Throwable e) {
            e.printStackTrace();
            Log.e(TAG, e.getMessage(), e);
        }
    }

    public final static String CALLBACKTYPE_InitSDK = "DorvaFenInit";
    public final static String CALLBACKTYPE_Login = "DorvaFenLogin";
    public final static String CALLBACKTYPE_Logout = "DorvaFenLogout";
    public final static String CALLBACKTYPE_Pay = "DorvaFenPay";
    public final static String CALLBACKTYPE_ExitSDK = "ExitSDK";

    /**
     * Values for the code field: 0 for success, 1 for failure.
     */
    public final static int SUCCESS = 0;
    public final static int FAIL = 1;


    public static void doInitSDKCallback(int code, String data) {
        callback(CALLBACKTYPE_InitSDK, code, data);
    }

    public static void doLoginCallback(int code, String data) {
        callback(CALLBACKTYPE_Login, code, data);
    }

    public static void doLogoutCallback(int code, String data) {
        callback(CALLBACKTYPE_Logout, code, data);
    }

    public static void doPayCallback(int code, String data) {
        callback(CALLBACKTYPE_Pay, code, data);
    }

    public static void doExitCallback(int code, String data) {
        callback(CALLBACKTYPE_ExitSDK, code, data);
    }

}
