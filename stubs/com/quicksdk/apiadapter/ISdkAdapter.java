// Stand-in for the host framework's adapter interface: the methods SdkAdapter overrides.
package com.quicksdk.apiadapter;

import android.app.Activity;

public interface ISdkAdapter {
	void init(Activity activity);

	void checkUpdate(Activity activity);

	void exit(Activity activity);

	String getChannelSdkVersion();

	String getSdkSubVersion();

	boolean isShowExitDialog();
}
