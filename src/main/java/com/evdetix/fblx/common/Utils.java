/*
 * Both getters return UnityPlayer.currentActivity, so they are null until Unity sets it;
 * LaunchTest expects the launched activity.
 */
package com.evdetix.fblx.common;

import android.app.Activity;
import android.content.Context;

import com.unity3d.player.UnityPlayer;

public class Utils {
    /** The activity the Unity player runs in. */
    public static Activity GetActivity() {
        return UnityPlayer.currentActivity;
    }

    public static Context GetContext() {
        return UnityPlayer.currentActivity;
    }
}
