/*
 * Wraps a PermissionHelper whose callback is a PermissionResultHandler built with this view, so
 * the handler can reach this view's activity and ask again. Only READ_PHONE_STATE is ever
 * requested, and results must arrive through onRequestPermissionsResult from the activity.
 */
package com.dropbox.mfsdk.view;

import android.Manifest;
import android.app.Activity;
import android.widget.FrameLayout;

import com.dropbox.mfsdk.utils.PermissionHelper;

/**
 * The permission screen's view: asks for the permission that sign-in needs, and hands the answer
 * to a PermissionResultHandler.
 */
public class PermissionView extends FrameLayout {
    final Activity activity;
    private final PermissionHelper permissionHelper;

    public PermissionView(Activity activity) {
        super(activity);
        this.activity = activity;
        this.permissionHelper = new PermissionHelper(activity, new PermissionResultHandler(this));
    }

    void requestPermission() {
        permissionHelper.request(Manifest.permission.READ_PHONE_STATE);
    }

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
