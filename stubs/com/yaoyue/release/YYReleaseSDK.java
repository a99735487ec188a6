// Stand-in for the channel's sign-in and payment SDK; no server, no dialogs.
package com.yaoyue.release;

import android.app.Activity;

import com.yaoyue.release.model.GameInfo;

public class YYReleaseSDK {
	private static final YYReleaseSDK INSTANCE = new YYReleaseSDK();

	public static YYReleaseSDK getInstance() {
		return INSTANCE;
	}

	/** Reports init success on the activity's UI thread. */
	public void sdkInit(Activity activity, ICallback callback) {
		activity.runOnUiThread(callback::onSDKInitSuc);
	}

	/** Stands for the player confirming the channel's exit dialog: the game's activity finishes. */
	public void onSdkExit(Activity activity, GameInfo gameInfo, ICallback callback) {
		activity.finish();
	}
}
