// Stand-in for Google's Mobile Ads SDK, which no registry serves. The ad service is not rebuilt:
// the network fills each request at once, and each filled request is logged with its
// child-directed flag under the tag "Ads".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd
{
	private boolean loaded;

	public InterstitialAd(Context context)
	{
	}

	public void loadAd(AdRequest request)
	{
		Log.i("Ads", "interstitial request filled, childDirected=" + request.childDirected);
		loaded = true;
	}

	public boolean isLoaded()
	{
		return loaded;
	}
}
