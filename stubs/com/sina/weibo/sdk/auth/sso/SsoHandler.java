// Stand-in for the Weibo SDK, which no registry serves. The Weibo client and its sign-in service are not rebuilt: authorize answers as the client
// does once a user approves, with a new token, or with an error when the app has no key.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

import java.util.UUID;

public class SsoHandler
{
	/** Seconds that a token made by authorize lasts. */
	private static final long TOKEN_LIFETIME = 157679999;

	private final AuthInfo authInfo;

	public SsoHandler(Activity activity, AuthInfo authInfo)
	{
		this.authInfo = authInfo;
	}

	public void authorize(WeiboAuthListener listener)
	{
		if (TextUtils.isEmpty(authInfo.getAppKey()))
		{
			listener.onWeiboException(new WeiboException("app key is empty"));
			return;
		}
		Bundle values = new Bundle();
		values.putString("uid", String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits() % 10000000000L)));
		values.putString("access_token", UUID.randomUUID().toString().replace("-", ""));
		values.putString("expires_in", String.valueOf(TOKEN_LIFETIME));
		listener.onComplete(values);
	}

	/** The client's answer comes in authorize itself, so no result is left to read here. */
	public void authorizeCallBack(int requestCode, int resultCode, Intent data)
	{
	}
}
