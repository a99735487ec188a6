// Stand-in for the host framework: holds the notifiers that the game registers; each is null until then.
package com.quicksdk;

public class QuickSDK {
	private static final QuickSDK INSTANCE = new QuickSDK();
	private Notifier initNotifier, loginNotifier, logoutNotifier, payNotifier, exitNotifier;

	public static QuickSDK getInstance() {
		return INSTANCE;
	}

	public void setNotifiers(Notifier init, Notifier login, Notifier logout, Notifier pay, Notifier exit) {
		initNotifier = init;
		loginNotifier = login;
		logoutNotifier = logout;
		payNotifier = pay;
		exitNotifier = exit;
	}

	public Notifier getInitNotifier() {
		return initNotifier;
	}

	public Notifier getLoginNotifier() {
		return loginNotifier;
	}

	public Notifier getLogoutNotifier() {
		return logoutNotifier;
	}

	public Notifier getPayNotifier() {
		return payNotifier;
	}

	public Notifier getExitNotifier() {
		return exitNotifier;
	}
}
