/*
 * Static bridge between game code and the MFSdk, Facebook and AppsFlyer libraries. sdkInit stores
 * the Facebook app id and game id in static fields and starts MFSdk with the shared imfListener.
 * That listener later reports init, login, pay and logout outcomes back to Unity through
 * Unity3DCallback. Most entry points post their work to the activity from Utils.GetActivity() on
 * the UI thread, so they can be called from any thread. Login responses are accepted only when
 * their signature matches an MD5 computed locally over the other response fields.
 */
package com.evdetix.dorvafen;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.appsflyer.AppsFlyerLib;
import com.dropbox.mfsdk.IMFListenter;
import com.dropbox.mfsdk.MFSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.evdetix.fblx.common.Utils;

import java.security.MessageDigest;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MFGameSDK {

    private static final String TAG = "MFGameSDK";
    /**
     * Starts true and is cleared by sdkInit until the listener's init result (what 1) arrives;
     * DorvaFenLogin does nothing while it is false.
     */
    private static boolean isInitSuccess = true;
    /**
     * Facebook app id passed to every AppEventsLogger the tracking methods create; null until
     * sdkInit runs.
     */
    private static String fb_Id;
    /**
     * Appended to the successful login payload sent to Unity.
     */
    private static String game_Id;

    /**
     * Must run before login or tracking: it records the ids and marks init as pending until MFSdk
     * answers through imfListener.
     */
    public static void sdkInit(Context activity, String gameid, String gamekey, String fb) {
        fb_Id = fb;
        game_Id = gameid;
        isInitSuccess = false;
        MFSdk.getInstance().MFInit(activity, gameid, gamekey, imfListener);
    }

    public static void DorvaFenSDKInit() {
    }

    public static void onPause(Context context) {
        MFSdk.getInstance().onPause(context);
    }

    public static void onResume(Context context) {
        MFSdk.getInstance().onResume(context);
    }

    public static void onDestory(Context context) {
        MFSdk.getInstance().onDestory(context);
    }

    /**
     * Opens the MFSdk pay center on the UI thread; the outcome arrives later as what 3 in
     * imfListener, not as a return value.
     */
    public static void DorvaFenPay(String productId, String productName, String productUrl, int type) {
        Utils.GetActivity().runOnUiThread(new Runnable() {
            public void run() {
                MFSdk.getInstance().OpenPayCenter(Utils.GetActivity(), productId, productName, type, productUrl);
            }
        });
    }

    public static void DorvaFenLogin() {
        Log.d(TAG, "DorvaFenLogin");
        // Calls made before init succeeds are dropped silently, with no callback to Unity.
        if (isInitSuccess) {
            Utils.GetActivity().runOnUiThread(new Runnable() {
                public void run() {
                    MFSdk.getInstance().Login(Utils.GetContext());
                }
            });
        }
    }

    public static void YKLogin() {
        Utils.GetActivity().runOnUiThread(new Runnable() {
            public void run() {
            }
        });
    }

    public static void FaceBookLogin() {
        Utils.GetActivity().runOnUiThread(new Runnable() {
            public void run() {
            }
        });
    }

    public static void AutoLogin() {
        Utils.GetActivity().runOnUiThread(new Runnable() {
            public void run() {
            }
        });
    }

    public static void DorvaFenLogout() {
        Utils.GetActivity().runOnUiThread(new Runnable() {
            public void run() {
                // Logs out of Facebook first, then MFSdk; MFSdk reports completion as what 4,
                // which becomes the Unity logout callback.
                LoginManager.getInstance().logOut();
                MFSdk.getInstance().Logout(Utils.GetActivity());
            }
        });
    }

    public static void DorvaFenTrackTutorial() {
        Utils.GetActivity().runOnUiThread(new Runnable() {
            public void run() {
                AppEventsLogger.newLogger(Utils.GetActivity(), fb_Id).logEvent("fb_mobile_tutorial_completion");
                AppsFlyerLib.getInstance().trackEvent(Utils.GetActivity(), "af_tutorial_completion", null);
            }
        });
    }

    public static void DorvaFenTrackEventForLevel(final int level) {
        Utils.GetActivity().runOnUiThread(new Runnable() {
            public void run() {
                // Only these milestones are reported: level 20 sends grade_20 to both Facebook and
                // AppsFlyer, while level 21 sends nothing.
                if (level == 10 || level == 12 || level == 15 || level == 20 || level == 25 || level == 33 || level == 59 || level == 99) {
                    AppEventsLogger.newLogger(Utils.GetActivity(), fb_Id).logEvent("grade_" + level);
                    AppsFlyerLib.getInstance().trackEvent(Utils.GetActivity(), "grade_" + level, null);
                }
            }
        });
    }

    public static void DorvaFenPayTrack(final String price) {
        Utils.GetActivity().runOnUiThread(new Runnable() {
            public void run() {
                // Sent to Facebook only, and the price string becomes part of the event name, so
                // 4.99 gives purchase_4.99.
                AppEventsLogger.newLogger(Utils.GetActivity(), fb_Id).logEvent("purchase_" + price);
            }
        });
    }

    /**
     * The what code selects the operation: 1 init, 2 login, 3 pay, 4 logout.
     */
    public static IMFListenter imfListener = new IMFListenter() {
        @Override
        public void onSuccess(int what, String data) {
            if (what == 1) {
                if (data.equals("success")) {
                    Log.d(TAG, "初始化成功");
                    isInitSuccess = true;
                } else {
                    Log.d(TAG, "初始化失败");
                    isInitSuccess = false;
                }
            } else if (what == 2) {
                // The parsed object itself serves as the parameter map, so removing signature also
                // removes it from obj before the uuid and token are read.
                JSONObject obj = JSONObject.parseObject(data);

                Map params = obj;
                String o_s = (String) params.get("signature");
                params.remove("signature");
                String s = commonSingnature(params);
                if (o_s.equals(s)) {
                    String uuid = obj.getString("uuid");
                    String token = obj.getString("token");
                    // Unity receives uuid|token|gameId, for example u1|t1|g1, and splits it on the
                    // pipe character.
                    Unity3DCallback.doLoginCallback(Unity3DCallback.SUCCESS, uuid + "|" + token + "|" + game_Id);
                } else {
                    Unity3DCallback.doLoginCallback(Unity3DCallback.FAIL, "signature error");
                }
            } else if (what == 3) {
                Unity3DCallback.doPayCallback(Unity3DCallback.SUCCESS, "Pay success");
            } else if (what == 4) {
                Unity3DCallback.doLogoutCallback(Unity3DCallback.SUCCESS, "logout success");
            }
        }

        @Override
        public void onFaild(int what, int messageCode, String message) {
            // An init failure only clears the flag; failures with what 4 or other codes are logged
            // but never reach Unity.
            if (what == 1) {
                Log.e("init----->", "初始化失败");
                isInitSuccess = false;
            } else if (what == 2) {
                Log.e("Login---->", "游戏登录失败");
                Unity3DCallback.doLoginCallback(Unity3DCallback.FAIL, message);
            } else if (what == 3) {
                Log.e("pay---->", "支付失败");
                Unity3DCallback.doPayCallback(Unity3DCallback.FAIL, message);
            }
            Log.d(TAG, "fail-->what:" + what + "messageCode:" + messageCode + "message:" + message);
        }
    };

    /**
     * Concatenates the values, without keys or separators, in the key set's iteration order. It
     * then appends the sign key and hashes the result, so the value order must match the one used
     * to produce the signature.
     */
    private static String commonSingnature(Map<String, String> paramMap) {
        String singPublicKey = "YOUR_SIGN_KEY";
        Set<String> paramKey = paramMap.keySet();
        Iterator<String> iter = paramKey.iterator();
        String keyValue = "";
        while (iter.hasNext()) {
            String key = iter.next();
            keyValue += paramMap.get(key);
        }
        return md5(keyValue + singPublicKey);
    }

    private static String md5(String signString) {
        String md5String = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // On any exception the stack trace is printed and an empty string is returned.
            md.update(signString.getBytes("utf-8"));
            byte[] b = md.digest();
            md5String = getMD5String(b);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return md5String;
    }

    private static String getMD5String(byte[] b) {
        StringBuffer buf = new StringBuffer("");
        for (int offset = 0; offset < b.length; offset++) {
            // Java bytes are signed: -1 becomes 255 and prints ff, while 10 is padded to 0a, so a
            // 16-byte MD5 digest yields 32 lowercase hex characters.
            int i = b[offset];
            if (i < 0)
                i += 256;
            if (i < 16)
                buf.append("0");
            buf.append(Integer.toHexString(i));
        }// end for
        return buf.toString();
    }// end getMD5String(byte[] b)
}
