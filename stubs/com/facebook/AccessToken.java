/*
 * Stand-in for the Facebook SDK's access token (the sign-in service is not rebuilt): a successful
 * login sets the current one, LoginManager.logOut() clears it.
 */
package com.facebook;

public class AccessToken {
    private static AccessToken currentAccessToken;
    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    /**
     * Only stores the token here; the Facebook SDK also caches it and broadcasts the change.
     */
    public static void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }
}
