/*
 * Dialog button listener that finishes the activity reached through its handler's dialogOwner and
 * sends nothing back; MFGameSDKTest checks that no Unity message follows.
 */
package com.dropbox.mfsdk.view;

import android.content.DialogInterface;

/** The explanation dialog's cancel: closes the permission screen. */
class AuthCancelClickListener implements DialogInterface.OnClickListener {
    final PermissionResultHandler handler;

    AuthCancelClickListener(PermissionResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.dialogOwner.activity.finish();
    }
}
