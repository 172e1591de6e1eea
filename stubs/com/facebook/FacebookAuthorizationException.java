/* Stand-in for the Facebook SDK's login error (the sign-in service is not rebuilt). */
package com.facebook;

public class FacebookAuthorizationException extends FacebookException {
    public FacebookAuthorizationException(String message) {
        super(message);
    }
}
