/*
 * Stand-in for the Facebook SDK's game request dialog (the social service is not rebuilt). The
 * request screen opens for REQUEST_CODE with "message", "title" and "recipients"; its result, with
 * "request_id" and "recipients", comes back through the CallbackManager.
 */
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.model.GameRequestContent;

import java.util.ArrayList;
import java.util.List;

public class GameRequestDialog {
    public static final String ACTION = "com.facebook.GAME_REQUEST";
    public static final int REQUEST_CODE = 0xfb03;
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_RECIPIENTS = "recipients";
    public static final String EXTRA_REQUEST_ID = "request_id";

    /**
     * The activity is not kept and only the static show exists here, while the SDK's dialog can
     * also show content through its instance.
     */
    public GameRequestDialog(Activity activity) {
    }

    public static void show(Activity activity, GameRequestContent content) {
        Intent intent = new Intent(ACTION)
                .putExtra(EXTRA_MESSAGE, content.getMessage())
                .putExtra(EXTRA_TITLE, content.getTitle())
                .putStringArrayListExtra(EXTRA_RECIPIENTS, new ArrayList<>(content.getRecipients()));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Result> callback) {
        callbackManager.registerCallback(REQUEST_CODE,
                extras -> new Result(extras.getString(EXTRA_REQUEST_ID), extras.getStringArrayList(EXTRA_RECIPIENTS)),
                callback);
    }

    public static class Result {
        private final String requestId;
        private final List<String> requestRecipients;

        public Result(String requestId, List<String> requestRecipients) {
            this.requestId = requestId;
            this.requestRecipients = requestRecipients;
        }

        public String getRequestId() {
            return requestId;
        }

        public List<String> getRequestRecipients() {
            return requestRecipients;
        }
    }
}
