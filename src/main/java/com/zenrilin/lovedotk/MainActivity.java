/*
 * Unity game launch activity that starts the game SDK and Facebook support in onCreate. It
 * forwards resume, pause and destroy to MFGameSDK, logs Facebook app events on resume and pause,
 * and passes activity results to the Facebook callback manager.
 */
package com.zenrilin.lovedotk;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.evdetix.fblx.UnityPlayerActivity;
import com.evdetix.dorvafen.FaceBookUtil;
import com.evdetix.dorvafen.MFGameSDK;

/**
 * 游戏启动 Activity
 *
 */
public class MainActivity extends UnityPlayerActivity {

	private String fb_id,app_id,app_key;

    /**
     * 游戏启动 Activity 实作
     * 调用 MFGameSDK.sdkInit() 进行初始化.
     * @param savedInstanceState
     */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The Facebook app id is kept in a field because the event logging in onResume and onPause
		// needs it.
		fb_id = getString(R.string.facebook_app_id);
		app_id = getString(R.string.app_id);
		app_key = getString(R.string.app_key);
		//init MFSdk
		MFGameSDK.sdkInit(this,app_id,app_key,fb_id);


		FaceBookUtil.SDKInit(this,getString(R.string.app_name));
		// facebook 标准事件调用
		FacebookSdk.sdkInitialize(getApplicationContext());
	}

    protected void onResume() {
        super.onResume();
        MFGameSDK.onResume(this);


		// facebook 标准事件调用
		AppEventsLogger.activateApp(this, fb_id);
		// An activated-app event is logged on every resume, not only the first launch.
		AppEventsLogger logger = AppEventsLogger.newLogger(this, fb_id);
		logger.logEvent(AppEventsConstants.EVENT_NAME_ACTIVATED_APP);
    }

    protected void onPause() {
        super.onPause();
        MFGameSDK.onPause(this);


		// facebook 标准事件调用
		AppEventsLogger.deactivateApp(this,fb_id);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

		// Forwarding here lets Facebook login and dialog callbacks registered on this manager
		// fire.
		FaceBookUtil.callbackManager.onActivityResult(requestCode, resultCode, data);
    }
    

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The SDK method name onDestory is used as it stands.
        MFGameSDK.onDestory(this);
    }
    
}
