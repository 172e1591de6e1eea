/*
 * Stand-in for the Facebook SDK's login manager (the sign-in service is not rebuilt). Login opens
 * the login screen for REQUEST_CODE, the intent carrying the asked "permissions"; its result comes
 * back through the CallbackManager: "access_token" and "user_id" make the current AccessToken, an
 * "error" gives a FacebookAuthorizationException.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {
    public static final String ACTION = "com.facebook.LOGIN";
    public static final int REQUEST_CODE = 0xfb01;
    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String EXTRA_ACCESS_TOKEN = "access_token";
    public static final String EXTRA_USER_ID = "user_id";

    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(ACTION).putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(permissions));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(REQUEST_CODE, new CallbackManager.ResultReader<LoginResult>() {
            @Override
            public LoginResult read(Bundle extras) {
                // No extra is checked here, so a missing token or user id reaches AccessToken as
                // null.
                AccessToken.setCurrentAccessToken(
                        new AccessToken(extras.getString(EXTRA_ACCESS_TOKEN), extras.getString(EXTRA_USER_ID)));
                return new LoginResult(AccessToken.getCurrentAccessToken());
            }

            @Override
            public FacebookException error(String message) {
                return new FacebookAuthorizationException(message);
            }
        }, callback);
    }

    /**
     * Only the token is cleared here, while the SDK also clears the current Profile.
     */
    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
