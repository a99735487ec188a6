/*
 * Connects a third-party release SDK to QuickSDK's init, login, pay and exit notifiers. init
 * registers one ICallback with the SDK. Each SDK event is routed either back into this adapter's
 * success and failure methods or into ActivityAdapter, and the adapter methods in this class then
 * call the matching QuickSDK notifier when one is registered. The single shared instance keeps the
 * callback and a GameInfo that exit later passes back to the SDK, so init must run before exit.
 * Exceptions thrown while calling the SDK are reported to ExCollector and then turned into
 * notifier failures.
 */
package com.quicksdk.apiadapter.youxifan;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.yaoyue.release.ICallback;
import com.yaoyue.release.YYReleaseSDK;
import com.yaoyue.release.model.GameInfo;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Channel SDK Interface
 */
public class SdkAdapter implements ISdkAdapter {
	/**
	 * Reuses ActivityAdapter's tag so log lines from both classes can be filtered together.
	 */
	static String logTag = ActivityAdapter.logTag;

	/**
	 * Nothing in this class assigns this field, so isShowExitDialog keeps returning true.
	 */
	private boolean showExitDialog = true;
	/**
	 * Stays null until init runs; exit hands this same object back to the SDK.
	 */
	private ICallback callback;
	/**
	 * Created empty together with the adapter; other code can fill it through getGameInfo, and
	 * exit passes this same instance to the SDK.
	 */
	private GameInfo gameInfo = new GameInfo();

	/**
	 * The JVM initializes this nested class on the first call to getInstance, so the instance is
	 * built lazily and only once.
	 */
	public static class AdapterHolder {
		public static SdkAdapter INSTANCE = new SdkAdapter();
	}

	public static SdkAdapter getInstance() {
		return AdapterHolder.INSTANCE;
	}

	/**
	 * Renders the stack trace into a string so it is logged as one error entry between the begin
	 * and end markers.
	 */
	public static void printThrowableInfo(Throwable t) {
		Log.e(logTag, "====printThrowableInfo begin====");
		StringWriter sw = new StringWriter();        
		t.printStackTrace(new PrintWriter(sw));  
			Log.e(logTag, sw.toString()); 
		Log.e(logTag, "====printThrowableInfo end====");  
	} 

	/**
	 * Initialize Channel SDK
	 * @param activity	Activity
	 */
	@Override
	public void init(final Activity activity) {
		Log.d(logTag, "init");
		try {
			callback = new ICallback() {
				@Override
				public void onSDKInitSuc() {
					// 初始化SDK成功
					initSuccessed();
				}

				@Override
				public void onSDKInitFail(String code, String message) {
					// 初始化SDK失败
					ActivityAdapter.getInstance().getSdkAdapter().initFailed("init failed(loadInfo code="+code+",msg="+message+")");
				}
				// The SDK's memberId and sign are stored through setUser before loginSuccessed
				// runs, so the user is already recorded when the QuickSDK login notifier fires.
				@Override
				public void onLoginSuc(String code, String message, String channelCode, String memberId, String timestamp,
						String sign, String state) {
					// 登录成功
					ActivityAdapter.getInstance().setUser(memberId, sign);
					Log.d(logTag, "login success:("+ActivityAdapter.getInstance().getOpenID()+","+ActivityAdapter.getInstance().getSessionID()+")");
					ActivityAdapter.getInstance().getSdkAdapter().loginSuccessed();
				}
				
				@Override
				public void onLoginFail(String code, String message, String state) {
					// 登录失败
					ActivityAdapter.getInstance().getSdkAdapter().loginFailed("login failed("+message+")");
				}
				
				@Override
				public void onLoginCancel(String code, String message, String state) {
					// 用户取消登录
					ActivityAdapter.getInstance().loginCanceled();
				}
				
				@Override
				public void onLogoutSuc(String code, String message, String state) {
					// logout success
					Log.d(logTag, "logout success");
					ActivityAdapter.getInstance().logoutSuccessed();
				}
				
				@Override
				public void onLogoutFail(String code, String message, String state) {
					// logout failed
					ActivityAdapter.getInstance().logoutFailed("logout failed("+message+")");
				}
				
				@Override
				public void onPaySuccess(String code, String message, String state) {
					// 支付成功
					ActivityAdapter.getInstance().getSdkAdapter().paySuccessed();
				}

				// For example, code "1", message "x" and state "y" produce the text "pay
				// failed(nordek code=1,msg=x,status=y)".
				@Override
				public void onPayFail(String code, String message, String state) {
					// 支付失败
					ActivityAdapter.getInstance().getSdkAdapter().payFailed("pay failed(nordek code="+code+",msg="+message+",status="+state+")");
				}

				@Override
				public void onPayCancel(String code, String message, String state) {
					// 用户取消支付
					ActivityAdapter.getInstance().getSdkAdapter().payCanceled();
				}
				
			};
			// The init outcome reaches QuickSDK through onSDKInitSuc or onSDKInitFail on the
			// callback, not through this call's return.
			YYReleaseSDK.getInstance().sdkInit(activity, callback);
		} catch (Exception e) {
			// Only exceptions thrown here, while building the callback or calling sdkInit, reach
			// this handler; they are tagged as INIT and then reported as an init failure.
			ExCollector.reportError(e, ExNode.INIT);
			initFailed(e);
		}
	}
	
	public void initSuccessed() {
		Log.d(logTag, "init successed");
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier().onSuccess();
		}
	}
	
	/**
	 * A null message is replaced by "" so the notifier never receives null; the second notifier
	 * argument is always empty.
	 */
	public void initFailed(String message) {
		Log.e(logTag, "init failed:" + message);
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier().onFailed(message == null?"":message, "");
		}
	}
	
	/**
	 * Unlike the String overload, this passes getMessage() unchanged, so the notifier can receive
	 * null.
	 */
	public void initFailed(Throwable throwable) {
		Log.e(logTag, "init failed");
		printThrowableInfo(throwable);
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier().onFailed(throwable.getMessage(), "");
		}
	}
	
	public void loginSuccessed() {
		Log.d(logTag, "login successed");
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onSuccess();
		}
	}

	public void loginFailed(String message) {
		Log.e(logTag, "login failed:" + message);
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onFailed(message == null?"":message, "");
		}
	}

	public void paySuccessed() {
		Log.d(logTag, "pay successed");
		if (QuickSDK.getInstance().getPayNotifier() != null) {
			QuickSDK.getInstance().getPayNotifier().onSuccess();
		}
	}

	public void payFailed(String message) {
		Log.e(logTag, "pay failed:" + message);
		if (QuickSDK.getInstance().getPayNotifier() != null) {
			QuickSDK.getInstance().getPayNotifier().onFailed(message == null?"":message, "");
		}
	}

	public void payCanceled() {
		Log.d(logTag, "pay canceled");
		if (QuickSDK.getInstance().getPayNotifier() != null) {
			QuickSDK.getInstance().getPayNotifier().onCancel();
		}
	}

	/**
	 * Check Version Update
	 * @param activity	Activity
	 */
	@Override
	public void checkUpdate(Activity activity) {

	}

	/**
	 * Channel SDK Exit
	 * @param activity	Activity
	 */
	@Override
	public void exit(Activity activity) {
		Log.d(logTag, "exit");
		try {
			// Reuses the callback stored by init and the shared gameInfo, so the SDK's exit flow
			// reports back through the same ICallback.
			YYReleaseSDK.getInstance().onSdkExit(activity, this.gameInfo,
					this.callback);
			
		} catch (Exception e) {
			// Synchronous failures are tagged as EXIT before the exit notifier is told.
			ExCollector.reportError(e, ExNode.EXIT);
			exitFailed(e);
		}
	}

	public void exitSuccessed() {
		Log.d(logTag, "exit successed");
		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier().onSuccess();
		}
	}

	public void exitFailed(String message) {
		Log.e(logTag, "exit failed :" + message);
		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier().onFailed(message == null?"":message, "");
		}
	}

	public void exitFailed(Throwable throwable) {
		Log.e(logTag, "exit failed");
		printThrowableInfo(throwable);
		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier().onFailed(throwable.getMessage(), "");
		}
	}

	/**
	 * Get Channel SDK Version Number
	 * @return version	Version
	 */
	@Override
	public String getChannelSdkVersion() {
		// Fixed version strings describing the wrapped SDK, reported to QuickSDK as they are.
		return "3.0.0";
	}

	/**
	 * Get Channel SDK Sub-Version Number
	 * @return subVersion	Sub-Version
	 */
	@Override
	public String getSdkSubVersion() {
		return "2";
	}

	/**
	 * Get Channel SDK Showing Exit Dialog Status
	 * @return showingExitDialog	Showing Exit Dialog Status
	 */
	@Override
	public boolean isShowExitDialog() {
		return showExitDialog;
	}

	/**
	 * @return the callback
	 */
	public ICallback getCallback() {
		// Returns the listener created by init, or null if init has not run yet.
		return callback;
	}

	/**
	 * @return the gameInfo
	 */
	public GameInfo getGameInfo() {
		return gameInfo;
	}
}
