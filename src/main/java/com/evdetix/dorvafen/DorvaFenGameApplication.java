/*
 * Application subclass that installs MultiDex while the base context is attached, then initializes
 * MFSdk with the "USD" currency code after the parent GameApplication setup.
 */
package com.evdetix.dorvafen;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.dropbox.mfsdk.MFSdk;
import com.evdetix.fblx.common.GameApplication;

public class DorvaFenGameApplication extends GameApplication {
    private static final String TAG = DorvaFenGameApplication.class.getSimpleName();
    @Override
    public void onCreate() {
        super.onCreate();
        MFSdk.getInstance().AppInit(this, "USD");
        Log.d(TAG, "DorvaFenGameApplication init");
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs right after the parent attaches the context, before onCreate touches any SDK
        // classes.
        MultiDex.install(this);
    }
}
