/*
 * Stores itself in GlobalVariables on creation, before any activity runs.
 */
package com.evdetix.fblx.common;

import android.app.Application;

public class GameApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        GlobalVariables.application = this;
    }
}
