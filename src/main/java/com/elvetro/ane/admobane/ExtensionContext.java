/*
 * Holds the state behind the extension's three registered functions: a child-directed flag and the
 * latest interstitial, built on the Activity the host bound. setIsCDT only stores the flag, so it
 * has to come before cacheInterstitial to change a request. Each cacheInterstitial replaces the
 * previous ad, and isInterstitialLoaded reads only the newest one. log sends a message both to
 * Android's log and to the host as a LOGGING status event.
 */
package com.elvetro.ane.admobane;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.elvetro.ane.admobane.functions.CacheInterstitial;
import com.elvetro.ane.admobane.functions.IsInterstitialLoaded;
import com.elvetro.ane.admobane.functions.SetCDT;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the child-directed flag and the last interstitial cached for the bound Activity.
 */
public class ExtensionContext extends FREContext {
    public static final String TAG = "AdMobANE";

    private boolean isCDT = false;
    private InterstitialAd interstitial;

    @Override
    public Map<String, FREFunction> getFunctions() {
        // A fresh map and fresh function objects on each call; AirHost reads it once, in start.
        Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
        functions.put("cacheInterstitial", new CacheInterstitial());
        functions.put("isInterstitialLoaded", new IsInterstitialLoaded());
        functions.put("setCDT", new SetCDT());
        return functions;
    }

    public void log(String message) {
        Log.d(TAG, message);
        dispatchStatusEventAsync("LOGGING", message);
    }

    public void setIsCDT(boolean isCDT) {
        this.isCDT = isCDT;
    }

    /**
     * Loads a new interstitial; the request is tagged with the flag that setIsCDT last kept.
     */
    public void cacheInterstitial() {
        interstitial = new InterstitialAd(getActivity());
        interstitial.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(isCDT).build());
    }

    /**
     * False before any cacheInterstitial.
     */
    public boolean isInterstitialLoaded() {
        return interstitial != null && interstitial.isLoaded();
    }

    @Override
    public void dispose() {
        // With the ad dropped, isInterstitialLoaded answers false again, as it does before the
        // first cacheInterstitial.
        interstitial = null;
    }
}
