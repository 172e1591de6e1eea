/*
 * Static holder, null until GameApplication.onCreate sets application.
 */
package com.evdetix.fblx.common;

import android.app.Application;

public class GlobalVariables {
    public static Application application;
}
