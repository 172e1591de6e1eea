/*
 * Drives FaceBookUtil's share, profile, friend-list and invite calls and reads what reached Unity
 * from the Unity log tag. Each opened screen is answered through RunningGame.answer. Graph answers
 * come from GraphRequest.GRAPH_DATA, keyed by path, so a test sets or removes the paths it needs
 * before calling. Profile and friend calls first go through a Facebook login, so those tests
 * answer a login screen with a user id.
 */
package com.evdetix.dorvafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.share.widget.GameRequestDialog;
import com.facebook.share.widget.ShareDialog;
import com.zenrilin.lovedotk.RunningGame;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class FaceBookUtilTest extends RunningGame {
    /**
     * Builds login result extras as the login screen returns them; the token is derived from the
     * id, so 42 gives token-42.
     */
    private static Intent login(String userId) {
        return new Intent().putExtra(LoginManager.EXTRA_ACCESS_TOKEN, "token-" + userId)
                .putExtra(LoginManager.EXTRA_USER_ID, userId);
    }

    /**
     * One invitable-friend entry, with its picture URL nested under picture.data.url.
     */
    private static JSONObject friend(String id, String name, String url) throws Exception {
        return new JSONObject().put("id", id).put("name", name)
                .put("picture", new JSONObject().put("data", new JSONObject().put("url", url)));
    }

    @Test
    public void shareReachesUnity() {
        FaceBookUtil.FaceBookShare("https://example.com/game", "Love", "Come and play");
        // answer returns the share screen's intent, so the test can check the URL that
        // FaceBookShare put in it.
        Intent shown = answer(ShareDialog.ACTION, Activity.RESULT_OK, new Intent().putExtra(ShareDialog.EXTRA_POST_ID, "p1"));
        assertEquals("https://example.com/game", shown.getStringExtra(ShareDialog.EXTRA_CONTENT_URL));
        assertEquals(List.of("MainControl.FaceBookShareSuccessCallback: FaceBook Share Success"), logs("Unity"));
    }

    @Test
    public void myInfoSendsIdAndName() throws Exception {
        GraphRequest.GRAPH_DATA.put("/me", new JSONObject().put("id", "42").put("name", "Ann"));
        FaceBookUtil.FaceBookGetMyInfo();
        answer(LoginManager.ACTION, Activity.RESULT_OK, login("42"));
        assertEquals(List.of("MainControl.FaceBookGetMyInfoSuccessCallBack: 42,Ann"), logs("Unity"));
    }

    @Test
    public void authorizationErrorLogsOut() {
        AccessToken.setCurrentAccessToken(new AccessToken("old", "42"));
        FaceBookUtil.FaceBookGetMyInfo();
        // The error extra routes to onError even though the result code is cancel; the test
        // expects the stored token cleared and nothing sent to Unity.
        answer(LoginManager.ACTION, Activity.RESULT_CANCELED, new Intent().putExtra(CallbackManager.EXTRA_ERROR, "expired"));
        assertNull(AccessToken.getCurrentAccessToken());
        assertTrue(logs("Unity").isEmpty());
    }

    @Test
    public void failedProfileRequestSendsNothing() {
        // Without /me data the profile request fails; the friend list, which also reads the user's
        // name from /me, then sends nothing either.
        GraphRequest.GRAPH_DATA.remove("/me");
        FaceBookUtil.FaceBookGetMyInfo();
        answer(LoginManager.ACTION, Activity.RESULT_OK, login("42"));
        FaceBookUtil.FaceBookGetFriendList();
        answer(LoginManager.ACTION, Activity.RESULT_OK, login("42"));
        // idle runs any work left queued on the main looper before the log is checked.
        idle();
        assertTrue(logs("Unity").isEmpty());
    }

    @Test
    public void inviteAsksForTheListedFriendsAndReportsTheRecipients() {
        // The trailing bar in a|b| yields no third recipient: the dialog gets [a, b] and Unity
        // gets a|b.
        FaceBookUtil.FaceBookFriendInvite("a|b|", "Join me", "Play with me");
        ArrayList<String> recipients = new ArrayList<>(List.of("a", "b"));
        Intent shown = answer(GameRequestDialog.ACTION, Activity.RESULT_OK, new Intent()
                .putExtra(GameRequestDialog.EXTRA_REQUEST_ID, "r1")
                .putStringArrayListExtra(GameRequestDialog.EXTRA_RECIPIENTS, recipients));
        assertEquals(recipients, shown.getStringArrayListExtra(GameRequestDialog.EXTRA_RECIPIENTS));
        assertEquals(List.of("MainControl.FaceBookInviteSuccessCallBack: a|b"), logs("Unity"));
    }

    @Test
    public void friendListSendsNameAndFriends() throws Exception {
        GraphRequest.GRAPH_DATA.put("/me", new JSONObject().put("id", "42").put("name", "Ann"));
        GraphRequest.GRAPH_DATA.put("/me/invitable_friends", new JSONObject().put("data",
                new org.json.JSONArray().put(friend("1", "Bo", "u1")).put(friend("2", "Cy", "u2"))));
        FaceBookUtil.FaceBookGetFriendList();
        answer(LoginManager.ACTION, Activity.RESULT_OK, login("42"));
        idle();
        // Friends are joined as id,name,url with ; between entries, next to the user's name taken
        // from /me.
        assertEquals(List.of("MainControl.FaceBookGetFriendListCallback: {\"fbname\":\"Ann\",\"friends\":\"1,Bo,u1;2,Cy,u2\"}"),
                logs("Unity"));

        GraphRequest.GRAPH_DATA.put("/me/invitable_friends", new JSONObject().put("data", new org.json.JSONArray()));
        FaceBookUtil.FaceBookGetFriendList();
        answer(LoginManager.ACTION, Activity.RESULT_OK, login("42"));
        idle();
        // An empty friend array sends nothing, so the log still holds only the first message.
        assertEquals(1, logs("Unity").size());
    }
}
