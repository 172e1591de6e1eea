/*
 * Bridges Unity game code to the Facebook SDK. SDKInit must run first: it stores the Activity and
 * creates the shared CallbackManager that the login, invite and friend-list flows register on.
 * Each public entry point posts its work to the UI thread of Utils.GetActivity() and reports
 * results back to Unity with UnitySendMessage to the "MainControl" object, as a plain or delimited
 * string. Profile info comes from a login followed by a Graph "me" request, while invites and
 * friend lists go through FaceBook_InviteLib. FaceBookInviteIDList is shared static state that is
 * refilled on every invite call.
 */
package com.evdetix.dorvafen;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.dorvafen.facebookInvite.FaceBook_InviteLib;
import com.dorvafen.facebookInvite.onFaceBookInvite;
import com.dorvafen.facebookInvite.onListFriends;
import com.evdetix.fblx.common.Utils;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FaceBookUtil {

    private static final String TAG = "FaceBookUtil";
    public static String fbName;
    public static CallbackManager callbackManager;
    private static ShareDialog shareDialog;
    public static Activity context =null;

    /**
     * Casts cxt to Activity, so the caller must pass an Activity or a ClassCastException is
     * thrown. The stored context is reused later by the login, invite and friend-list calls.
     */
    public static void SDKInit(Context cxt,String appName){
        context=(Activity) cxt;
        FacebookSdk.sdkInitialize(context.getApplicationContext());
        FacebookSdk.setApplicationName(appName);
        FacebookSdk.setIsDebugEnabled(true);
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(context);
        callbackManager = CallbackManager.Factory.create();
        // Share success is forwarded to Unity's FaceBookShareSuccessCallback. Cancel and error are
        // only logged, so Unity gets no message on those paths.
        shareDialog.registerCallback(
                callbackManager,
                new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {
                        UnityPlayer.UnitySendMessage("MainControl", "FaceBookShareSuccessCallback", "FaceBook Share Success");
                    }

                    @Override
                    public void onCancel() {
                        Log.d(TAG,"Facebook cancel");
                    }

                    @Override
                    public void onError(FacebookException error) {
                        Log.d(TAG,error.toString());
                    }
                });
    }


    public static void FaceBookShare(final String contentUrl, final String contentTitle, final String contentDes){

        Log.d(TAG,"FaceBookShare");
        Utils.GetActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When link content can't be shown, the call ends silently, with no log and no
                // Unity callback.
                if (ShareDialog.canShow(ShareLinkContent.class)) {
                    ShareLinkContent linkContent = new ShareLinkContent.Builder()
                            .setContentUrl(Uri.parse(contentUrl))
                            .setContentTitle(contentTitle)
                            .setContentDescription(contentDes)
                            .build();
                    ShareDialog.show(Utils.GetActivity(), linkContent);
                }
            }
        });

    }

    /**
     * Starts a login that asks for public_profile and user_friends. On success it fetches the
     * user's own profile and sends "id,name" to Unity, for example "123,Ann".
     */
    public static void FaceBookGetMyInfo(){

        Utils.GetActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoginManager.getInstance().logInWithReadPermissions(context, Arrays.asList("public_profile", "user_friends"));
                // The callback is registered on the shared callbackManager on every call, after
                // the login has been started. It runs once the login result reaches that manager.
                LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {

                                    @Override
                                    public void onCompleted(
                                            JSONObject jsonObject,
                                            GraphResponse graphResponse) {
                                        // A null object means the Graph request returned no user
                                        // data. The failure is logged and nothing is sent to
                                        // Unity.
                                        if (jsonObject == null) {
                                            Log.d(TAG,"newMeRequest:onError");
                                            return;
                                        }
                                        Log.d(TAG,jsonObject.toString());
                                        // optString returns "" for a missing field, so a profile
                                        // without a name gives "123,".
                                        UnityPlayer.UnitySendMessage("MainControl", "FaceBookGetMyInfoSuccessCallBack", jsonObject.optString("id")+","+jsonObject.optString("name"));
                                    }
                                }).executeAsync();
                    }

                    @Override
                    public void onCancel() {
                        Log.d(TAG,"onCancel");
                    }

                    @Override
                    public void onError(FacebookException error) {
                        Log.d(TAG,"onError:"+error.toString());
                        // On an authorization error, if a token is still present, it logs out so
                        // the next attempt starts without that token.
                        if (error instanceof FacebookAuthorizationException) {
                            if ((AccessToken.getCurrentAccessToken() != null))
                            {
                                LoginManager.getInstance().logOut();
                            }
                        }
                    }
                });

            }
        });
    }


    /**
     * Reused across calls: it is cleared and refilled by parseInviteeList at the start of every
     * FaceBookFriendInvite.
     */
    public static List<String> FaceBookInviteIDList = new ArrayList<>();

    /**
     * friendsList is a '|'-separated list of IDs. The IDs that the invite reports back are sent to
     * Unity in the same '|'-joined form.
     */
    public static void FaceBookFriendInvite(final String friendsList, final String inviteTitle, final String inviteMessage){

        Utils.GetActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                parseInviteeList(friendsList);
                FaceBook_InviteLib.FaceBookInvite(context, inviteMessage, inviteTitle, FaceBookInviteIDList, callbackManager, new onFaceBookInvite() {
                    @Override
                    public void facebookInviteCallback(List<String> userIds) {

                        // Joins IDs with '|' and then removes the trailing separator: ["7","9"]
                        // becomes "7|9|" and then "7|9". An empty list gives "".
                        StringBuffer friendIDs=new StringBuffer();
                        for (int i=0;i<userIds.size();i++)
                        {
                            friendIDs.append(userIds.get(i));
                            friendIDs.append("|");
                        }
                        if(friendIDs.length()>0){
                            friendIDs.deleteCharAt(friendIDs.length()-1);
                        }
                        UnityPlayer.UnitySendMessage("MainControl", "FaceBookInviteSuccessCallBack", friendIDs.toString());
                    }
                });
            }
        });


    }

    /**
     * Asks FaceBook_InviteLib for the friend list and passes a non-empty JSON reply to
     * parseJsonFriendList, which reports to Unity. An empty reply produces no callback.
     */
    public static void FaceBookGetFriendList(){
        Log.d(TAG,"FaceBookGetFriendList");
        Utils.GetActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FaceBook_InviteLib.FacebookFriendsList(context,callbackManager, new onListFriends() {
                    @Override
                    public void listFriendsCall(String s) {
                        if(!s.isEmpty()){
                            parseJsonFriendList(s);
                        }
                    }
                });
            }
        });


    }

    /**
     * String.split drops trailing empty strings, so "a|b|" yields [a, b], while an empty input
     * yields one empty entry [""].
     */
    private static void parseInviteeList(String friends){
        FaceBookInviteIDList.clear();
        String[] friendArray=friends.split("\\|");
        for (int i=0;i<friendArray.length;i++)
        {
            FaceBookInviteIDList.add(friendArray[i]);
        }
    }


    /**
     * Expects {"facebook_username":...,
     * "friends":{"friendsh":[{id,name,picture:{data:{url}}},...]}}. It sends Unity a JSON object
     * whose "fbname" is the username and whose "friends" holds "id,name,url" records joined by
     * ';'.
     */
    private static void parseJsonFriendList(String json) {
        Log.d(TAG,"parseJsonFriendList:"+json);
        JSONObject data = null;
        JSONObject friends=null;
        // This local shadows the static fbName field, so the static field is not updated here.
        String fbName=null;
        JSONArray list=null;
        try {
            data = new JSONObject(json);
            friends = data.optJSONObject("friends");
            fbName=data.optString("facebook_username");
            list = friends.optJSONArray("friendsh");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // An absent or empty array sends nothing to Unity.
        if(list!=null&&list.length()>0){

            StringBuffer friendList=new StringBuffer();
            // Example: one friend {id:"5",name:"Bo",picture:{data:{url:"u"}}} appends "5,Bo,u;",
            // and the trailing ';' is removed afterwards.
            for(int i=0;i<list.length();i++){
                JSONObject friend=list.optJSONObject(i);
                friendList.append(friend.optString("id"));
                friendList.append(",");
                friendList.append(friend.optString("name"));
                friendList.append(",");
                friendList.append(friend.optJSONObject("picture").optJSONObject("data").optString("url"));
                friendList.append(";");
            }
            if(friendList.length()>0){
                friendList.deleteCharAt(friendList.length()-1);
            }

            Log.d(TAG,fbName);
            try {
                JSONObject jobj=new JSONObject();
                jobj.put("fbname",fbName);
                jobj.put("friends",friendList);
                UnityPlayer.UnitySendMessage("MainControl", "FaceBookGetFriendListCallback", jobj.toString());
            } catch (Throwable e) {
                e.printStackTrace();
                Log.e(TAG,e.getMessage(),e);
            }
        }

    }


}
