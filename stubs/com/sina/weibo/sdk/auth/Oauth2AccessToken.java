// Stand-in for the Weibo SDK, which no registry serves: a login's token, read from the Weibo client's answer.
package com.sina.weibo.sdk.auth;

import android.os.Bundle;
import android.text.TextUtils;

public class Oauth2AccessToken
{
	private String uid;
	private String token;
	private long expiresTime;

	/** Reads uid, access_token and expires_in (seconds from now); null for no bundle. */
	public static Oauth2AccessToken parseAccessToken(Bundle bundle)
	{
		if (bundle == null)
			return null;
		Oauth2AccessToken accessToken = new Oauth2AccessToken();
		accessToken.uid = bundle.getString("uid");
		accessToken.token = bundle.getString("access_token");
		String expiresIn = bundle.getString("expires_in");
		if (!TextUtils.isEmpty(expiresIn))
			accessToken.expiresTime = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
		return accessToken;
	}

	public String getUid()
	{
		return uid;
	}

	public String getToken()
	{
		return token;
	}

	public boolean isSessionValid()
	{
		return !TextUtils.isEmpty(token) && System.currentTimeMillis() < expiresTime;
	}
}
