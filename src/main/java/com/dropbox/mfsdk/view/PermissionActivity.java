/*
 * Hosts a PermissionView and routes the two system answers to it: permission results go straight
 * to the view's helper, and a return from the activity started with code 1002 triggers a fresh
 * request. The first request runs in onCreate, so a permission already held is handled before the
 * screen shows.
 */
package com.dropbox.mfsdk.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The permission screen that MFSdk.Login opens: it shows a PermissionView, which asks at once, and
 * asks again when the user comes back from the settings page.
 */
public class PermissionActivity extends Activity {
    /** The request code PermissionResultHandler opens the settings page with. */
    static final int SETTINGS_REQUEST_CODE = 1002;
    private PermissionView permissionView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionView = new PermissionView(this);
        setContentView(permissionView);
        permissionView.requestPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionView.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not looked at; asking again reads the current grant state, which is why a
        // RESULT_CANCELED return can still lead to login.
        if (requestCode == SETTINGS_REQUEST_CODE) {
            permissionView.requestPermission();
        }
    }
}
