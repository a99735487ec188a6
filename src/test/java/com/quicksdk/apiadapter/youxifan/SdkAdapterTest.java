/*
 * Checks the notifier results SdkAdapter gives under Robolectric. Each test records "name:
 * outcome" strings into results, drives init, exit or the adapter's ICallback, and compares the
 * list. SdkAdapter and QuickSDK are singletons, so setUp registers fresh recording notifiers
 * before every test.
 */
package com.quicksdk.apiadapter.youxifan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quicksdk.Notifier;
import com.quicksdk.QuickSDK;
import com.yaoyue.release.ICallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkAdapterTest {
	private final List<String> results = new ArrayList<>();
	private final SdkAdapter adapter = SdkAdapter.getInstance();
	private Activity activity;

	private Notifier record(String name) {
		return HostExample.notifier(name, results::add);
	}

	@Before
	public void setUp() {
		QuickSDK.getInstance().setNotifiers(record("init"), record("login"), record("logout"), record("pay"),
				record("exit"));
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/**
	 * Init must run first so the adapter has a callback; clearing then drops the init success
	 * line, so each test sees only its own results.
	 */
	private ICallback initialized() {
		adapter.init(activity);
		results.clear();
		return adapter.getCallback();
	}

	@Test
	public void init() {
		adapter.init(activity);
		adapter.getCallback().onSDKInitFail("7", "bad");
		// A null activity reports a failed init instead of throwing; only the prefix is checked.
		adapter.init(null);
		assertEquals("init: success", results.get(0));
		assertEquals("init: failed init failed(loadInfo code=7,msg=bad)", results.get(1));
		assertTrue(results.get(2).startsWith("init: failed"));
		assertEquals(3, results.size());
	}

	@Test
	public void exit() {
		adapter.exit(activity);
		assertTrue(activity.isFinishing());
		// Size one shows the successful exit gave no notifier result, only the finishing activity,
		// while the null activity gave one failure.
		adapter.exit(null);
		assertEquals(1, results.size());
		assertTrue(results.get(0).startsWith("exit: failed"));
	}

	@Test
	public void login() {
		ICallback callback = initialized();
		callback.onLoginSuc("0", "ok", "ch", "member1", "1700000000", "sign1", "s");
		callback.onLoginFail("1", "denied", "s");
		callback.onLoginCancel("2", "closed", "s");
		// Only the successful login's memberId and sign are kept; the later failure and cancel
		// leave them unchanged.
		assertEquals("member1", ActivityAdapter.getInstance().getOpenID());
		assertEquals("sign1", ActivityAdapter.getInstance().getSessionID());
		assertEquals(List.of("login: success", "login: failed login failed(denied)", "login: cancel"), results);
	}

	@Test
	public void logout() {
		ICallback callback = initialized();
		callback.onLogoutSuc("0", "ok", "s");
		callback.onLogoutFail("1", "busy", "s");
		assertEquals(List.of("logout: success", "logout: failed logout failed(busy)"), results);
	}

	@Test
	public void pay() {
		ICallback callback = initialized();
		callback.onPaySuccess("0", "ok", "s");
		callback.onPayFail("3", "declined", "s");
		callback.onPayCancel("4", "closed", "s");
		assertEquals(List.of("pay: success", "pay: failed pay failed(nordek code=3,msg=declined,status=s)",
				"pay: cancel"), results);
	}
}
