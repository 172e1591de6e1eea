/*
 * Stand-in for the Unity engine's player (the engine is not rebuilt here). It is the view the
 * activity shows, remembers the activity it runs in, and logs what would be sent to the game's
 * scripts under the tag "Unity" as "gameObject.method: message".
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public static Activity currentActivity;

    public UnityPlayer(Activity activity) {
        super(activity);
        currentActivity = activity;
    }

    /**
     * Only logs here, while Unity calls the named method on the named GameObject in the running
     * scene.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + ": " + message);
    }
}
