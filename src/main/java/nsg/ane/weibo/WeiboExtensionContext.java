/*
 * Holds the state that one AIR context shares with the activities: the app key, redirect URL and
 * scope set by init, and the access token stored by LoginActivity. getFunctions exposes the
 * ActionScript-callable functions by name. startAuth and shareTxt lead to the launch methods,
 * which start LoginActivity or ShareActivity from the AIR activity. Results come back as status
 * events, not as return values.
 */
package nsg.ane.weibo;

import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;

import java.util.HashMap;
import java.util.Map;

import nsg.ane.weibo.functions.GetAccessTokenFunction;
import nsg.ane.weibo.functions.GetUidFunction;
import nsg.ane.weibo.functions.InitFunction;
import nsg.ane.weibo.functions.IsLoginFunction;
import nsg.ane.weibo.functions.LogoutFunction;
import nsg.ane.weibo.functions.ShareTxtFunction;
import nsg.ane.weibo.functions.StartAuthFunction;

public class WeiboExtensionContext extends FREContext {

	
	// 应用的APP_KEY
	private String appKey;
	// 应用的回调页
	private String redirectUrl;
	// 应用申请的高级权限
	private String scope; 

	/**
	 * Null until a login succeeds and again after logout; GetAccessTokenFunction and
	 * GetUidFunction return null while it is null.
	 */
	private Oauth2AccessToken authAccessToken;

	public String getAppKey() {
		return appKey;
	}

	public String getRedirectUrl() {
		return redirectUrl;
	}

	public String getScope() {
		return scope;
	}

	public Oauth2AccessToken getAuthAccessToken() {
		return authAccessToken;
	}

	public void setAuthAccessToken(Oauth2AccessToken authAccessToken) {
		this.authAccessToken = authAccessToken;
	}

	@Override
	public void dispose() {
		// Clearing the static reference makes later log calls stop dispatching and makes
		// getResourceId return 0.
		WeiboExtension.context = null; 
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("init", new InitFunction());
		functions.put("getAccessToken", new GetAccessTokenFunction());
		functions.put("startAuth", new StartAuthFunction());
		functions.put("getUid", new GetUidFunction());
		functions.put("isLogin", new IsLoginFunction());
		functions.put("logout", new LogoutFunction());
		functions.put("shareTxt", new ShareTxtFunction());
		return functions;
	}

	public void launchShareActivity(String txt) {
		WeiboExtension.log("launchShareActivity:" + ShareActivity.class.toString());
		Intent intent = new Intent(getActivity().getApplicationContext(), ShareActivity.class);
		// ShareActivity reads the text back under this same key.
		intent.putExtra(WeiboExtension.PACKAGE + ".parameters", txt);
		getActivity().startActivity(intent);
	}
	
	public void launchLoginActivity() {
		WeiboExtension.log("launchLoginActivity:" + LoginActivity.class.toString());
		Intent intent = new Intent(getActivity().getApplicationContext(), LoginActivity.class);
		getActivity().startActivity(intent);
	}

	public void init(String appKey, String redirectUrl, String scope) {
		this.appKey = appKey;
		this.redirectUrl = redirectUrl;
		this.scope = scope; 
	}

	public boolean isLogin() {
		// True only when a token object exists and it holds a token string.
		return authAccessToken != null && authAccessToken.getToken() != null; 
	}

	public void logout() {
		authAccessToken = null; 
	}
}
