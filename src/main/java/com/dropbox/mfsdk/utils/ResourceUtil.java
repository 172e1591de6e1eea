/*
 * Resolves a string by name at run time; an unknown name gives id 0, and getString then throws
 * Resources.NotFoundException.
 */
package com.dropbox.mfsdk.utils;

import android.content.Context;

public class ResourceUtil {
    /** The app's string resource of that name. */
    public static String getString(Context context, String name) {
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }
}
