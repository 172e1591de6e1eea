/*
 * Wraps two Facebook flows behind static methods, with progress reported through the onListFriends
 * and onFaceBookInvite callbacks. FacebookFriendsList logs in again, reads the user's name,
 * fetches invitable friends and passes a JSON string to the listener. FaceBookInvite shows a game
 * request dialog; on success postInviteInfo builds a JSON summary and hands the recipient ids to
 * the invite callback. All state lives in static fields shared by both flows, so postInviteInfo
 * reads the friends array left by the last friends-list fetch, and a new call overwrites the
 * activity and callback of the previous one.
 */
package com.dorvafen.facebookInvite;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import bolts.AppLinks;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.widget.GameRequestDialog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * Invite fb friends lib
 *
 */
public class FaceBook_InviteLib {

	/**
	 * Activity that the last call of either flow received; dialogs and logins are launched from
	 * it.
	 */
	static Activity mActivity;
	public static onListFriends mListFriends;
	public static onFaceBookInvite mInviteCall;
	/**
	 * Last invitable friends array, written by FacebookFriendsList and read by postInviteInfo; it
	 * is null until a fetch succeeds.
	 */
	static JSONArray frends;
	static int jsonLength;
	static String facebook_userId;
	static String requsetId;
	static List<String> invite_friendsId;
	GameRequestDialog requestDialog;
	static CallbackManager mCallbackManager;
	/**
	 * One friend id per entry of the invitable friends array, refilled on each fetch.
	 */
	static String[] facebookId = null;
	/**
	 * Message and title held between FaceBookInvite and facebookGameShare, which builds the dialog
	 * content from them.
	 */
	private static String messge,tile;
	static List<String> fbList;
	private static final String TAG = "FaceBook_InviteLib";


	/**
	 * Stores the arguments in the static fields before facebookGameShare runs, because that method
	 * reads them instead of taking parameters.
	 */
	public static void FaceBookInvite(
										 Activity activity,
										 String message,
										 String title,
										 List<String> friendsList,
										 CallbackManager callbackManager,
										 onFaceBookInvite inviteCall){

		mActivity = activity;
		mInviteCall = inviteCall;
		mCallbackManager = callbackManager;
		messge = message;
		tile = title;
		fbList = friendsList;


		AppLinks.getTargetUrlFromInboundIntent(mActivity, mActivity.getIntent());
		facebookGameShare();

		// The apprequests POST runs asynchronously, and its callback only logs the parts of the
		// response.
		new GraphRequest(
				AccessToken.getCurrentAccessToken(),
				"/{user-id}/apprequests",
				null,
				HttpMethod.POST,
				new GraphRequest.Callback() {
					public void onCompleted(GraphResponse response) {

						Log.d("Connection",response.getConnection()+",");
						Log.d("RawResponse",response.getRawResponse()+",");
						Log.d("JSONArray",response.getJSONArray()+",");
						Log.d("JSONObjec",response.getJSONObject()+",");
						Log.d("Request",response.getRequest()+",");

					}
				}).executeAsync();
	}


	/**
	 * The dialog result reaches the registered callback only through the CallbackManager, so the
	 * host activity must forward onActivityResult to it.
	 */
	public static void facebookGameShare() {

		Log.d("fbList",""+fbList);

		GameRequestContent content = new GameRequestContent.Builder()
				.setMessage(messge)
				.setTitle(tile)
				.setRecipients(fbList)
				.build();


		GameRequestDialog.show(mActivity, content);

		GameRequestDialog gamedilog = new GameRequestDialog(mActivity);


		gamedilog.registerCallback(mCallbackManager, new FacebookCallback<GameRequestDialog.Result>() {
			public void onSuccess(GameRequestDialog.Result result) {
				Log.d(TAG,"result");

				// The request id and recipient list are kept in statics because postInviteInfo
				// takes no arguments.
				requsetId  = result.getRequestId();
				invite_friendsId =result.getRequestRecipients();

				postInviteInfo();

			}

			public void onCancel() {

			}

			public void onError(FacebookException error) {

			}
		});
	}


	/**
	 * The summary object is only logged; the invite callback receives the raw recipient list. With
	 * org.json, putting a null value removes the key, so "friends" is left out when no fetch has
	 * run.
	 */
	public static void postInviteInfo(){

		try {
			JSONObject obj = new JSONObject();

			obj.put("friends",frends);
			obj.put("facebook_userId",facebook_userId);
			obj.put("request_id",requsetId);

			JSONArray invite_userId = new JSONArray();
			// Copies the recipients one by one; for ids ["1","2"] invite_friends becomes
			// ["1","2"].
			for(int i=0;i<invite_friendsId.size();i++){
				invite_userId.put(invite_friendsId.get(i));
			}

			obj.put("invite_friends",invite_userId);

			Log.e("obj", obj.toString());

			mInviteCall.facebookInviteCallback(invite_friendsId);


		} catch (Exception e) {
		}


	}

	public static void FacebookFriendsList(final Activity activity,
												  CallbackManager callbackManager,
												  onListFriends listFriends){
		Log.d(TAG,"FacebookFriendsList");
		mActivity = activity;
		mCallbackManager = callbackManager;
		mListFriends = listFriends;


		// Logging out first makes the login below prompt again for both read permissions, instead
		// of reusing the current session.
		LoginManager.getInstance().logOut();
		LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "user_friends"));
		LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
			@Override
			public void onSuccess(LoginResult loginResult) {
				Log.d(TAG,"LoginManager:onSuccess");
				GraphRequest request = GraphRequest.newMeRequest(
						loginResult.getAccessToken(),
						new GraphRequest.GraphJSONObjectCallback() {
							@Override
							public void onCompleted(
									JSONObject object,
									GraphResponse response) {
								// Without a profile object the chain stops here, and the listener
								// is never called.
								if (object == null) {
									Log.d(TAG,"newMeRequest:onError");
									return;
								}
								String facebook_username = object.optString("name");

								final GraphRequest request = new GraphRequest(
										AccessToken.getCurrentAccessToken(),
										"/me/invitable_friends",
										null,
										HttpMethod.GET,
										new GraphRequest.Callback() {
											public void onCompleted(GraphResponse response) {
											/* handle the result */
												frends = null;
												try {
													if (response.getJSONObject() != null) {
														JSONObject jsonObj = response.getJSONObject();
														// If the response has no "data" array, frends is
														// null, length() throws, and the catch below leaves
														// the listener to get an empty friends object.
														frends = (jsonObj != null ? jsonObj.optJSONArray("data") : null);
														jsonLength = frends.length();
														facebookId = new String[jsonLength];
														for (int i = 0; i < jsonLength; i++) {
															JSONObject jsonData = new JSONObject(frends.get(i).toString());

															String fbId = jsonData.getString("id");
															facebookId[i] = fbId;

															Log.d("fbId", fbId + ",");

														}
													}
												}catch (Exception e) {
													e.printStackTrace();
												}

												Log.d(TAG,String.valueOf(frends));

												try {
													JSONObject frends_obj = new JSONObject();
													// The listener gets
													// {"friends":{"friendsh":[...]},"facebook_username":"name"},
													// with the friends array nested one level down.
													frends_obj.put("friendsh", frends);
													JSONObject obj = new JSONObject();
													obj.put("friends",frends_obj);
													obj.put("facebook_username",facebook_username);
													String objValue = obj.toString();
													mListFriends.listFriendsCall(objValue);
												} catch (JSONException e) {
													e.printStackTrace();
												}


											}
										});
								Bundle parameters = new Bundle();
								// Limits each invitable friend entry to its id, name and picture.
								parameters.putString("fields", "id,name,picture");
								request.setParameters(parameters);
								request.executeAsync();

							}
						});
				request.executeAsync();



			}

			@Override
			public void onCancel() {
				Log.d(TAG,"LoginManager:onCancel");
			}

			@Override
			public void onError(FacebookException arg0) {
				Log.d(TAG,"LoginManager:onError"+":"+arg0.toString());
			}
		});


	}
}
