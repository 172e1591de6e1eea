/*
 * Checks what launching MainActivity sets up: the application class and its global reference, the
 * Unity activity, the MF SDK's game id and init log, and FaceBookUtil's context. It then checks
 * the Facebook app events logged across the activity's lifecycle.
 */
package com.zenrilin.lovedotk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dropbox.mfsdk.SdkConfig;
import com.evdetix.dorvafen.DorvaFenGameApplication;
import com.evdetix.dorvafen.FaceBookUtil;
import com.evdetix.fblx.common.GlobalVariables;
import com.evdetix.fblx.common.Utils;

import org.junit.Test;

import java.util.List;

public class LaunchTest extends RunningGame {
    @Test
    public void launchInitialisesTheSdksWithTheAppsIds() {
        assertTrue(activity.getApplication() instanceof DorvaFenGameApplication);
        assertSame(activity.getApplication(), GlobalVariables.application);
        assertSame(activity, Utils.GetActivity());
        assertEquals(activity.getString(R.string.app_id), SdkConfig.gameId);
        assertTrue(logs("MFGameSDK").contains("初始化成功"));
        assertSame(activity, FaceBookUtil.context);

        String fbId = activity.getString(R.string.facebook_app_id);
        // Winding the activity down adds deactivateApp after the two activation events from
        // launch, and nothing more.
        controller.pause().stop().destroy();
        assertEquals(List.of(fbId + ": activateApp", fbId + ": fb_mobile_activate_app",
                fbId + ": deactivateApp"), logs("AppEventsLogger"));
    }
}
