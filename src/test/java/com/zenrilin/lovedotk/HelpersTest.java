/*
 * Small checks of helper classes, all run inside the game launched by RunningGame:
 * Unity3DCallback's JSON messages, NotificationReciver's broadcast handling, pmt.Start, DecodeTask
 * and GetPlatformTypeHandler's values.
 */
package com.zenrilin.lovedotk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.evdetix.dorvafen.Unity3DCallback;
import com.evdetix.fblx.GetPlatformTypeHandler;
import com.evdetix.fblx.NotificationReciver;
import com.quanenix.pmt;

import info.fenterel.task.DecodeTask;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class HelpersTest extends RunningGame {
    @Test
    public void unity3dCallbackSendsItsJson() {
        // SUCCESS appears as code 0 and FAIL as 1, and the init and exit calls send the callback
        // types DorvaFenInit and ExitSDK.
        Unity3DCallback.doInitSDKCallback(Unity3DCallback.SUCCESS, "ready");
        Unity3DCallback.doExitCallback(Unity3DCallback.FAIL, "bye");
        assertEquals(List.of(
                "MainControl.OnDorvaFenCallback: {\"callbackType\":\"DorvaFenInit\",\"code\":0,\"data\":\"ready\"}",
                "MainControl.OnDorvaFenCallback: {\"callbackType\":\"ExitSDK\",\"code\":1,\"data\":\"bye\"}"),
                logs("Unity"));
    }

    @Test
    public void notifyBroadcastPostsANotificationThatOpensMainActivity() {
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Called directly with another action, the receiver posts nothing.
        new NotificationReciver().onReceive(activity, new Intent("com.evdetix.fblx.other"));
        assertEquals(0, shadowOf(manager).size());

        // sendBroadcast only queues the delivery; idle runs it before the notification is read.
        activity.sendBroadcast(new Intent("com.evdetix.fblx.notify")
                .putExtra(NotificationReciver.ID_KEY, 7)
                .putExtra(NotificationReciver.TITLE_KEY, "Energy full")
                .putExtra(NotificationReciver.CONTENT_KEY, "Come back and play"));
        idle();
        // The notification is read under id 1, although ID_KEY carried 7.
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("Energy full", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Come back and play", notification.extras.getString(Notification.EXTRA_TEXT));
        // The content intent is a PendingIntent, and its saved intent shows that it targets
        // MainActivity.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void pmtStartShowsItsToasts() {
        pmt.Start(activity);
        // pmt.Start is expected to show exactly seven toasts.
        assertEquals(7, ShadowToast.shownToastCount());
    }

    @Test
    public void decodeTaskCallsItsCallbackWithAValue() throws Exception {
        String[] result = new String[1];
        DecodeTask task = new DecodeTask(activity, value -> result[0] = value);
        task.execute();
        // get waits for the task to end; idle then runs what it left on the main looper, which is
        // where the callback gets its value.
        task.get();
        idle();
        assertNotNull(result[0]);
        assertFalse(result[0].isEmpty());
    }

    @Test
    public void platformTypeAndRegionAreFixed() {
        // Both values are fixed constants, and the test pins them.
        assertEquals(39, GetPlatformTypeHandler.getPlatformType());
        assertEquals(1, GetPlatformTypeHandler.getRegionID());
    }
}
