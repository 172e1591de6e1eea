/*
 * Handles the outcome of a permission request made from a PermissionView. On grant it starts the
 * SDK login and closes the activity. On denial it either opens the app's system settings page or
 * shows a localized notice dialog, whose buttons are handled by separate listeners that receive
 * this handler.
 */
package com.dropbox.mfsdk.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.dropbox.mfsdk.MFSdk;
import com.dropbox.mfsdk.utils.PermissionHelper;
import com.dropbox.mfsdk.utils.ResourceUtil;

class PermissionResultHandler implements PermissionHelper.Callback {
    final PermissionView dialogOwner;

    PermissionResultHandler(PermissionView owner) {
        this.dialogOwner = owner;
    }

    @Override
    public void onPermissionGranted() {
        // Login starts before finish(), so the activity is still valid when it is passed in.
        MFSdk.getInstance().Login3(this.dialogOwner.activity);
        this.dialogOwner.activity.finish();
    }

    @Override
    public void onPermissionDenied(String[] deniedPermissions, boolean shouldShowRequestPermission) {
        final Activity mActivity = this.dialogOwner.activity;
        // The flag picks the path: true goes to the settings page, false shows the explanation
        // dialog.
        if (shouldShowRequestPermission) {
            // Send the user to the app's system settings page
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
            // When the user comes back from settings, the activity's onActivityResult sees this
            // request code.
            mActivity.startActivityForResult(intent, PermissionActivity.SETTINGS_REQUEST_CODE);
        } else {
            AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
            // All dialog texts are looked up by resource name through ResourceUtil, so the strings
            // must exist under these names.
            dialog.setTitle(ResourceUtil.getString(mActivity, "auth_notice"));
            dialog.setMessage(ResourceUtil.getString(mActivity, "auth_notice_msg"));
            dialog.setCancelable(true);
            // Each button listener gets this handler, so it can reach the owning view and its
            // activity.
            dialog.setPositiveButton(ResourceUtil.getString(mActivity, "auth_ok"), new AuthOkClickListener(this));
            dialog.setNegativeButton(ResourceUtil.getString(mActivity, "auth_cancel"), new AuthCancelClickListener(this));
            dialog.create().show();
        }

    }
}
