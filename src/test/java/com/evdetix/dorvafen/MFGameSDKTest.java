/*
 * Checks MFGameSDK's login, pay, logout and tracking, reading Unity's messages from the Unity log
 * tag. Login runs through the real PermissionActivity. login() starts it from the intent that
 * DorvaFenLogin left on the game activity, and deny() feeds it a refusal. grant() makes the
 * permission held, so the next request succeeds at once. Each Unity message is one JSON object
 * with callbackType, code (0 success, 1 failure) and data.
 */
package com.evdetix.dorvafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import com.dropbox.mfsdk.MFSdk;
import com.dropbox.mfsdk.SdkConfig;
import com.dropbox.mfsdk.view.PermissionActivity;
import com.facebook.AccessToken;
import com.zenrilin.lovedotk.R;
import com.zenrilin.lovedotk.RunningGame;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

public class MFGameSDKTest extends RunningGame {
    private static final String PHONE_STATE = Manifest.permission.READ_PHONE_STATE;

    /** DorvaFenLogin, then the permission screen it opens, started as Android would. */
    private PermissionActivity login() {
        MFGameSDK.DorvaFenLogin();
        // setup runs create through resume, so a permission already granted reaches login inside
        // onCreate.
        return Robolectric.buildActivity(PermissionActivity.class, shadowOf(activity).getNextStartedActivity())
                .setup().get();
    }

    /** The user denies the permission the screen asked for. */
    private static void deny(PermissionActivity screen, boolean askAgain) {
        // The rationale flag decides the branch: false makes PermissionHelper report
        // never-ask-again, which opens the settings page, while true shows the explanation dialog.
        shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(PHONE_STATE, askAgain);
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // Replays the exact code and permissions the screen asked with, as the system would;
        // PermissionHelper ignores any other code.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
    }

    private static void unity(String type, int code, String data) {
        assertEquals(List.of("MainControl.OnDorvaFenCallback: {\"callbackType\":\"" + type + "\",\"code\":" + code
                + ",\"data\":\"" + data + "\"}"), logs("Unity"));
    }

    private void grant() {
        shadowOf(activity.getApplication()).grantPermissions(PHONE_STATE);
    }

    @Test
    public void loginWithThePermissionSendsThePlayer() {
        grant();
        PermissionActivity screen = login();
        // With the permission held before launch, the screen finishes during onCreate and Unity
        // gets userId|sessionToken|app_id.
        assertTrue(screen.isFinishing());
        unity("DorvaFenLogin", 0, SdkConfig.userId + "|" + SdkConfig.sessionToken + "|" + activity.getString(R.string.app_id));
    }

    @Test
    public void failedLoginAndLoginDataWithAWrongSignatureReportAFailure() {
        MFGameSDK.imfListener.onFaild(2, 1, "denied");
        unity("DorvaFenLogin", 1, "denied");
        // This signature does not match what MFGameSDK computes, so the success is turned into a
        // second failure message.
        MFGameSDK.imfListener.onSuccess(2, "{\"uuid\":\"u1\",\"token\":\"t1\",\"signature\":\"0123\"}");
        assertEquals(2, logs("Unity").size());
        assertTrue(logs("Unity").get(1).contains("\"callbackType\":\"DorvaFenLogin\",\"code\":1"));
    }

    @Test
    public void failedInitOpensNoLogin() {
        // An empty game id makes init fail, after which DorvaFenLogin starts no activity.
        MFGameSDK.sdkInit(activity, "", activity.getString(R.string.app_key), "fb");
        MFGameSDK.DorvaFenLogin();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void permissionDeniedForGoodOpensTheSettingsAndAsksAgainOnReturn() {
        PermissionActivity screen = login();
        deny(screen, false);
        IntentForResult settings = shadowOf(screen).getNextStartedActivityForResult();
        // 1002 is PermissionActivity.SETTINGS_REQUEST_CODE, and a return under it makes the screen
        // ask again.
        assertEquals(1002, settings.requestCode);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.intent.getAction());

        grant();
        // The settings page's result code does not matter: onActivityResult asks again, and
        // because the permission is now held, login completes.
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertTrue(screen.isFinishing());
        assertEquals(1, logs("Unity").size());
    }

    @Test
    public void permissionDeniedExplainsThenOkAsksAgainAndCancelCloses() {
        PermissionActivity screen = login();
        deny(screen, true);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.auth_notice_msg), shadowOf(dialog).getMessage().toString());
        grant();
        // OK asks again, and the grant made just before turns that request into an immediate
        // login.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(screen.isFinishing());
        assertEquals(1, logs("Unity").size());

        shadowOf(activity.getApplication()).denyPermissions(PHONE_STATE);
        screen = login();
        deny(screen, true);
        // Cancel only finishes the screen, so the Unity log keeps its single earlier message.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(screen.isFinishing());
        assertEquals(1, logs("Unity").size());
    }

    @Test
    public void payAnswersUnpaidUnlessATestSetsItPaid() {
        MFGameSDK.DorvaFenPay("gem_1", "Gems", "https://example.com/gem", 1);
        unity("DorvaFenPay", 1, "unpaid: gem_1 USD");
        // Clearing the log lets the next unity() check see only the second answer.
        ShadowLog.clear();

        // MFSdk is one static instance, so the finally block puts pay back to unpaid for later
        // tests.
        MFSdk.getInstance().setPaidByTest(true);
        try {
            MFGameSDK.DorvaFenPay("gem_1", "Gems", "https://example.com/gem", 1);
        } finally {
            MFSdk.getInstance().setPaidByTest(false);
        }
        unity("DorvaFenPay", 0, "Pay success");
    }

    @Test
    public void logoutClearsTheFacebookTokenAndTellsUnity() {
        AccessToken.setCurrentAccessToken(new AccessToken("t", "42"));
        MFGameSDK.DorvaFenLogout();
        assertNull(AccessToken.getCurrentAccessToken());
        unity("DorvaFenLogout", 0, "logout success");
    }

    @Test
    public void trackingSendsTheListedLevelsTutorialAndPurchases() {
        String fbId = activity.getString(R.string.facebook_app_id);
        // Launch already logged app activation events, so only the entries after this count are
        // compared.
        int before = logs("AppEventsLogger").size();
        // Level 11 is not among the tracked levels while 10 is, so only 10 gives grade_10 to both
        // loggers.
        MFGameSDK.DorvaFenTrackEventForLevel(11);
        MFGameSDK.DorvaFenTrackEventForLevel(10);
        MFGameSDK.DorvaFenTrackTutorial();
        MFGameSDK.DorvaFenPayTrack("0.99");
        assertEquals(List.of(fbId + ": grade_10", fbId + ": fb_mobile_tutorial_completion", fbId + ": purchase_0.99"),
                logs("AppEventsLogger").subList(before, before + 3));
        // AppsFlyer receives no purchase event: only the level and tutorial events appear, each
        // with null values.
        assertEquals(List.of("grade_10 null", "af_tutorial_completion null"), logs("AppsFlyerLib"));
        assertFalse(logs("AppEventsLogger").contains(fbId + ": grade_11"));
    }
}
