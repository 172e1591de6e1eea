/*
 * Dialog button listener that asks for the permission again through the handler's dialogOwner; a
 * grant made meanwhile is then reported at once.
 */
package com.dropbox.mfsdk.view;

import android.content.DialogInterface;

/** The explanation dialog's OK: asks for the permission again. */
class AuthOkClickListener implements DialogInterface.OnClickListener {
    final PermissionResultHandler handler;

    AuthOkClickListener(PermissionResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.dialogOwner.requestPermission();
    }
}
