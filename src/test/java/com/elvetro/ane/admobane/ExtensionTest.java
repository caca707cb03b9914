/*
 * Drives the AdMob extension through AirHost under Robolectric. It checks interstitial loading and
 * the child-directed tag by reading the lines InterstitialAd logs under the tag Ads for each
 * filled request.
 */
package com.elvetro.ane.admobane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import example.AirHost;

@RunWith(RobolectricTestRunner.class)
public class ExtensionTest
{
    private final AirHost host = new AirHost();

    @Before
    public void start() {
        host.start(new Extension());
    }

    private String lastAdRequest() {
        // Each filled request logs a line ending in childDirected and its flag, and the last entry
        // is the newest. With no request yet, get(-1) throws.
        List<ShadowLog.LogItem> requests = ShadowLog.getLogsForTag("Ads");
        return requests.get(requests.size() - 1).msg;
    }

    @Test
    public void cacheInterstitialLoadsOne() {
        assertEquals("false", host.call("isInterstitialLoaded"));
        host.call("cacheInterstitial");
        assertEquals("true", host.call("isInterstitialLoaded"));
    }

    @Test
    public void setCDTTagsTheNextRequestAndIgnoresANonBoolean() {
        host.call("cacheInterstitial");
        assertTrue(lastAdRequest().endsWith("childDirected=false"));
        host.call("setCDT", true);
        // A String where a Boolean is expected must still answer null, and the next request shows
        // that the earlier true is kept.
        assertEquals("null", host.call("setCDT", "x"));
        host.call("cacheInterstitial");
        assertTrue(lastAdRequest().endsWith("childDirected=true"));
    }
}
