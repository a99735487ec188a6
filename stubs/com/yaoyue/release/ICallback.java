// Stand-in for the channel SDK's result callback.
package com.yaoyue.release;

public interface ICallback {
	void onSDKInitSuc();

	void onSDKInitFail(String code, String message);

	void onLoginSuc(String code, String message, String channelCode, String memberId, String timestamp,
			String sign, String state);

	void onLoginFail(String code, String message, String state);

	void onLoginCancel(String code, String message, String state);

	void onLogoutSuc(String code, String message, String state);

	void onLogoutFail(String code, String message, String state);

	void onPaySuccess(String code, String message, String state);

	void onPayFail(String code, String message, String state);

	void onPayCancel(String code, String message, String state);
}
