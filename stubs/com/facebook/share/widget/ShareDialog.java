/*
 * Stand-in for the Facebook SDK's share dialog (the social service is not rebuilt). It shows link
 * content: the share screen opens for REQUEST_CODE with "content_url", "title" and "description";
 * its result, with "post_id", comes back through the CallbackManager.
 */
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {
    public static final String ACTION = "com.facebook.SHARE";
    public static final int REQUEST_CODE = 0xfb02;
    public static final String EXTRA_CONTENT_URL = "content_url";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_DESCRIPTION = "description";
    public static final String EXTRA_POST_ID = "post_id";

    public ShareDialog(Activity activity) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        callbackManager.registerCallback(REQUEST_CODE, extras -> new Sharer.Result(extras.getString(EXTRA_POST_ID)),
                callback);
    }

    /**
     * True only for ShareLinkContent here, while the SDK also accepts other types, such as photos
     * and videos, when the device can show them.
     */
    public static boolean canShow(Class<?> contentType) {
        return contentType == ShareLinkContent.class;
    }

    public static void show(Activity activity, ShareLinkContent content) {
        Intent intent = new Intent(ACTION)
                .putExtra(EXTRA_CONTENT_URL, String.valueOf(content.getContentUrl()))
                .putExtra(EXTRA_TITLE, content.getContentTitle())
                .putExtra(EXTRA_DESCRIPTION, content.getContentDescription());
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
