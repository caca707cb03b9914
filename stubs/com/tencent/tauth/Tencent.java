// Stand-in for the Tencent (QQ) SDK, which no registry serves. QQ's sign-in and share service is
// not rebuilt: login answers as the service does once a user approves, with a new session, and a
// share of a non-empty summary succeeds. The session itself is kept for real.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Tencent
{
	/** Seconds that a session made by login lasts. */
	private static final long LOGIN_LIFETIME = 7776000;

	private String openId;
	private String accessToken;
	private long expireTimeMillis;

	public static Tencent createInstance(String appId, Context context)
	{
		return new Tencent();
	}

	public void setOpenId(String openId)
	{
		this.openId = openId;
	}

	/** The token lasts the given number of seconds from now. */
	public void setAccessToken(String accessToken, String expiresIn)
	{
		this.accessToken = accessToken;
		this.expireTimeMillis = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
	}

	public String getAccessToken()
	{
		return accessToken;
	}

	public String getOpenId()
	{
		return openId;
	}

	/** Seconds left. */
	public long getExpiresIn()
	{
		return (expireTimeMillis - System.currentTimeMillis()) / 1000;
	}

	public boolean isSessionValid()
	{
		return accessToken != null && System.currentTimeMillis() < expireTimeMillis;
	}

	public void logout(Context context)
	{
		openId = null;
		accessToken = null;
		expireTimeMillis = 0;
	}

	public void login(Activity activity, String scope, IUiListener listener)
	{
		setOpenId(UUID.randomUUID().toString().replace("-", "").toUpperCase());
		setAccessToken(UUID.randomUUID().toString().replace("-", "").toUpperCase(), String.valueOf(LOGIN_LIFETIME));
		Map<String, Object> response = new HashMap<String, Object>();
		response.put("openid", openId);
		response.put("access_token", accessToken);
		response.put("expires_in", LOGIN_LIFETIME);
		listener.onComplete(new JSONObject(response));
	}

	/** Shares the "summary" of the params to QQ. */
	public void shareToQQ(Activity activity, Bundle params, IUiListener listener)
	{
		String summary = params.getString("summary");
		if (TextUtils.isEmpty(summary))
		{
			listener.onError(new UiError(-6, "share text is empty", null));
			return;
		}
		listener.onComplete(new JSONObject(Collections.singletonMap("ret", 0)));
	}
}
