/*
 * Stand-in for the Facebook SDK's callback manager (the SDK is not rebuilt). The stand-in's screens
 * (login, share dialog, game request dialog) open with startActivityForResult, one request code
 * each, and the activity hands their results here. A result reaches the callback registered for its
 * code, a later registration replacing the earlier: the extra "error" (a message) -> onError,
 * RESULT_CANCELED -> onCancel, else onSuccess with the result read from the extras. The extras:
 * login "access_token" and "user_id"; game request "request_id" and "recipients" (a string array
 * list); share "post_id".
 */
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class CallbackManager {
    public static final String EXTRA_ERROR = "error";

    /** Reads a screen's result from its extras, and makes the exception that its error gives. */
    public interface ResultReader<T> {
        T read(Bundle extras);

        default FacebookException error(String message) {
            return new FacebookException(message);
        }
    }

    private interface Handler {
        void handle(int resultCode, Bundle extras);
    }

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    private final Map<Integer, Handler> handlers = new HashMap<>();

    /**
     * Not part of the Facebook SDK's CallbackManager interface, which declares only
     * onActivityResult; there, login and the dialogs register their own handling.
     */
    public <T> void registerCallback(int requestCode, ResultReader<T> reader, FacebookCallback<T> callback) {
        handlers.put(requestCode, (resultCode, extras) -> {
            String error = extras.getString(EXTRA_ERROR);
            if (error != null) {
                callback.onError(reader.error(error));
            } else if (resultCode == Activity.RESULT_CANCELED) {
                callback.onCancel();
            } else {
                callback.onSuccess(reader.read(extras));
            }
        });
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Handler handler = handlers.get(requestCode);
        if (handler == null) {
            return false;
        }
        Bundle extras = data == null ? null : data.getExtras();
        handler.handle(resultCode, extras == null ? new Bundle() : extras);
        return true;
    }
}
