/*
 * AIR native function that logs its call and asks the extension context to cache an interstitial;
 * it reads no arguments and returns nothing to ActionScript.
 */
package com.elvetro.ane.admobane.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elvetro.ane.admobane.ExtensionContext;

public class CacheInterstitial implements FREFunction{
    private static final String CLASS = "CacheInterstitial - ";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        ExtensionContext c = (ExtensionContext) context;
        c.log(CLASS + "call");
        c.cacheInterstitial();
        return null;
    }

}
