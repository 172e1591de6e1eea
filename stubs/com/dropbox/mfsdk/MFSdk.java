/*
 * Stand-in for the MF sign-in and pay SDK's facade (a sign-in and billing service, not rebuilt).
 * Init checks that a game id and key are given; login opens the permission screen, then signs a
 * guest player in with a new token, signed as the game checks it; pay answers unpaid unless a
 * test's own call has set it paid; logout clears the player. Every answer goes to the listener
 * given at init: what 1 init, 2 login, 3 pay, 4 logout.
 */
package com.dropbox.mfsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.dropbox.mfsdk.view.PermissionActivity;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class MFSdk {
    /** The signing key the game ships (MFGameSDK checks the login data with it). */
    private static final String SIGN_KEY = "YOUR_SIGN_KEY";
    private static final MFSdk instance = new MFSdk();

    private final SdkConfig config = new SdkConfig();
    private String currency;
    private boolean paid;

    public static MFSdk getInstance() {
        return instance;
    }

    public void AppInit(Context context, String currency) {
        this.currency = currency;
    }

    public void MFInit(Context context, String gameId, String gameKey, IMFListenter listener) {
        SdkConfig.gameId = gameId;
        config.appKey = gameKey;
        config.listener = listener;
        if (TextUtils.isEmpty(gameId) || TextUtils.isEmpty(gameKey)) {
            listener.onFaild(1, 1, "game id or key is empty");
        } else {
            listener.onSuccess(1, "success");
        }
    }

    /** Opens the permission screen, which calls Login3 once the permission is granted. */
    public void Login(Context context) {
        context.startActivity(new Intent(context, PermissionActivity.class));
    }

    public void Login3(Activity activity) {
        if ("0".equals(SdkConfig.userId)) {
            SdkConfig.userId = UUID.randomUUID().toString();
        }
        SdkConfig.sessionToken = UUID.randomUUID().toString();
        JSONObject data = new JSONObject();
        data.put("uuid", SdkConfig.userId);
        data.put("token", SdkConfig.sessionToken);
        StringBuilder signed = new StringBuilder();
        for (Object value : JSONObject.parseObject(data.toJSONString()).values()) {
            signed.append(value);
        }
        data.put("signature", md5(signed + SIGN_KEY));
        config.listener.onSuccess(2, data.toJSONString());
    }

    public void Logout(Activity activity) {
        SdkConfig.userId = "0";
        SdkConfig.sessionToken = "";
        config.listener.onSuccess(4, "logout");
    }

    public void OpenPayCenter(Activity activity, String productId, String productName, int type, String productUrl) {
        if (paid) {
            config.listener.onSuccess(3, productId);
        } else {
            config.listener.onFaild(3, 1, "unpaid: " + productId + " " + currency);
        }
    }

    /** Only a test's own call sets pay to succeed. */
    public void setPaidByTest(boolean paid) {
        this.paid = paid;
    }

    public void onPause(Context context) {
    }

    public void onResume(Context context) {
    }

    public void onDestory(Context context) {
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
