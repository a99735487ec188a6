package com.quicksdk.apiadapter.youxifan;

import android.util.Log;

import com.quicksdk.QuickSDK;

/**
 * Channel Activity Interface: keeps the channel user of the last login
 */
public class ActivityAdapter {
	static String logTag = "youxifan";

	private String openID;
	private String sessionID;

	/**
	 * Holder idiom, as in SdkAdapter.
	 */
	public static class AdapterHolder {
		/**
		 * The instance is built when AdapterHolder is first loaded, on the first getInstance call,
		 * and the JVM runs that class initialisation only once.
		 */
		public static ActivityAdapter INSTANCE = new ActivityAdapter();
	}

	public static ActivityAdapter getInstance() {
		return AdapterHolder.INSTANCE;
	}

	public SdkAdapter getSdkAdapter() {
		return SdkAdapter.getInstance();
	}

	/**
	 * Records the channel user (member id and sign) of a successful login.
	 */
	public void setUser(String openID, String sessionID) {
		// Each successful login replaces both values, and no logout method here clears them.
		this.openID = openID;
		this.sessionID = sessionID;
	}

	public String getOpenID() {
		return openID;
	}

	public String getSessionID() {
		return sessionID;
	}

	public void loginCanceled() {
		Log.d(logTag, "login canceled");
		// A notifier stays null until the host registers it; then the event is only logged.
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onCancel();
		}
	}

	public void logoutSuccessed() {
		Log.d(logTag, "logout successed");
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier().onSuccess();
		}
	}

	public void logoutFailed(String message) {
		Log.e(logTag, "logout failed:" + message);
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			// A null message is passed on as "", and the trace is always empty.
			QuickSDK.getInstance().getLogoutNotifier().onFailed(message == null?"":message, "");
		}
	}
}
