/*
 * Runs the Weibo OAuth login in its own activity. On create it builds the SDK auth objects from
 * the settings stored by init and starts SSO authorization. The SDK reports back through
 * AuthListener, whose callbacks store a valid token on the shared extension context, then send one
 * status event and close the activity. onActivityResult must pass results to the same SsoHandler
 * for those callbacks to fire.
 */
package nsg.ane.weibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;

public class LoginActivity extends Activity {

	private AuthInfo mWeiboAuth;

	private SsoHandler mSsoHandler;

	private Oauth2AccessToken mAccessToken;

	/**
	 * Sends the outcome to the AIR side before closing the activity; each of the three
	 * AuthListener callbacks ends here.
	 */
	private void loginFinish(String status, String data) {
		WeiboExtension.context.dispatchStatusEventAsync(status, data);
		finish();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Hands the reply of the Weibo client back to the SsoHandler built in onCreate, which then
		// calls AuthListener; the handler is still null if setup failed before it was built.
		if (mSsoHandler != null) {
			mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WeiboExtension.log(WeiboExtension.PACKAGE+".LoginActivity onCreate");
		// The app key, redirect URL and scope come from init. If setup throws, LOGIN_FAIL is sent
		// while a context exists, and the activity closes.
		try {
			mWeiboAuth = new AuthInfo(LoginActivity.this, WeiboExtension.context.getAppKey(), WeiboExtension.context.getRedirectUrl(), WeiboExtension.context.getScope());
			mSsoHandler = new SsoHandler(LoginActivity.this, mWeiboAuth);
			mSsoHandler.authorize(new AuthListener());
		} catch (Exception e) {
			WeiboExtension.log("onCreate Exception" + e.getMessage());
			if (WeiboExtension.context != null)
				WeiboExtension.context.dispatchStatusEventAsync(Event.LOGIN_FAIL, e.getMessage());
			finish();
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	class AuthListener implements WeiboAuthListener {

		@Override
		public void onCancel() {
			WeiboExtension.log("AuthListener onCancel:");
			loginFinish(Event.LOGIN_CANCLE, "");
		}

		@Override
		public void onComplete(Bundle bundle) {
			WeiboExtension.log("AuthListener onComplete:115101");
			mAccessToken = Oauth2AccessToken.parseAccessToken(bundle);
			// Only a session-valid token is stored, so that isLogin and the getters can see it;
			// otherwise the code from the bundle, if present, is appended to the failure message.
			if (mAccessToken.isSessionValid()) {
				WeiboExtension.context.setAuthAccessToken(mAccessToken);
				
				loginFinish(Event.LOGIN_SUCCESS, "");
				
			} else {
				String code = bundle.getString("code");
				String message = "auto fail:";
				if (!TextUtils.isEmpty(code)) {
					message += " the code: " + code;
				}
				loginFinish(Event.LOGIN_FAIL, message);
			}
		}

		@Override
		public void onWeiboException(WeiboException e) {
			WeiboExtension.log("AuthListener onWeiboException:" + e.getMessage());
			loginFinish(Event.LOGIN_FAIL, e.getMessage());
		}
	}

}
