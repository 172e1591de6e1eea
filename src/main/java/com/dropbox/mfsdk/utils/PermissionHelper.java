/*
 * Filters the asked permissions down to those not yet granted, then either reports success at once
 * or asks the system for them under request code 1001. The activity must forward its
 * onRequestPermissionsResult here. Results for other codes are ignored, so other requests made by
 * the same activity pass through untouched. Each path ends in a single Callback call.
 */
package com.dropbox.mfsdk.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the activity for the permissions it has not been granted yet, and turns the activity's
 * permission result into the Callback.
 */
public class PermissionHelper {
    private static final int REQUEST_CODE = 1001;

    public interface Callback {
        void onPermissionGranted();

        /**
         * @param shouldShowRequestPermission true when the system will not ask again, so the
         *                                    settings page is the way left
         */
        void onPermissionDenied(String[] deniedPermissions, boolean shouldShowRequestPermission);
    }

    private final Activity activity;
    private final Callback callback;

    public PermissionHelper(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * With every permission already held, the callback runs synchronously inside this call, before
     * request returns, so callers must be ready for that.
     */
    public void request(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onPermissionGranted();
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    /** An interrupted request, which gives no results, counts as denied. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        List<String> denied = new ArrayList<>();
        boolean neverAskAgain = false;
        for (int i = 0; i < permissions.length; i++) {
            // A grant array shorter than the permission array marks the unmatched permissions as
            // denied instead of reading past its end.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
                // One denied permission whose rationale the system would not show is enough to set
                // the flag; two denials with rationale true and false give true.
                neverAskAgain |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            callback.onPermissionGranted();
        } else {
            callback.onPermissionDenied(denied.toArray(new String[0]), neverAskAgain);
        }
    }
}
