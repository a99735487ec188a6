// Stand-in for the host framework's result listener, one for each of init, login, logout, pay and exit.
package com.quicksdk;

public interface Notifier {
	void onSuccess();

	void onCancel();

	void onFailed(String message, String trace);
}
