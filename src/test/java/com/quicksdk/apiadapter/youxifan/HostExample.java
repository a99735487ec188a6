/*
 * Runs the adapter once under Robolectric as a host would. It registers a printing notifier for
 * each of init, login, logout, pay and exit. It then prints the channel versions and exit-dialog
 * flag, calls init and then exit, and prints whether the activity is finishing.
 */
package com.quicksdk.apiadapter.youxifan;

import android.app.Activity;

import com.quicksdk.Notifier;
import com.quicksdk.QuickSDK;

import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part, run by the README's start command: register notifiers, then init and exit.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
	/** A notifier that hands each result, with its name, to out. */
	static Notifier notifier(String name, Consumer<String> out) {
		// Each result becomes one line, "name: success", "name: cancel" or "name: failed message",
		// with the trace dropped; SdkAdapterTest compares these exact strings.
		return new Notifier() {
			public void onSuccess() {
				out.accept(name + ": success");
			}

			public void onCancel() {
				out.accept(name + ": cancel");
			}

			public void onFailed(String message, String trace) {
				out.accept(name + ": failed " + message);
			}
		};
	}

	private static Notifier printer(String name) {
		return notifier(name, System.out::println);
	}

	@Test
	public void run() {
		QuickSDK.getInstance().setNotifiers(printer("init"), printer("login"), printer("logout"), printer("pay"),
				printer("exit"));
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SdkAdapter adapter = SdkAdapter.getInstance();
		System.out.println("channel SDK " + adapter.getChannelSdkVersion() + "." + adapter.getSdkSubVersion()
				+ ", exit dialog: " + adapter.isShowExitDialog());
		adapter.init(activity);
		adapter.exit(activity);
		System.out.println("activity finishing: " + activity.isFinishing());
	}
}
