/*
 * AIR native function that returns the context's isInterstitialLoaded result as a boolean
 * FREObject. Any failure, such as a context of another type or a failed conversion, is printed,
 * and null goes back to ActionScript instead.
 */
package com.elvetro.ane.admobane.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elvetro.ane.admobane.ExtensionContext;

public class IsInterstitialLoaded implements FREFunction {
    private static final String CLASS = "IsInterstitialLoaded - ";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        FREObject retVal = null;
        try {
            ExtensionContext c = (ExtensionContext) context;
            c.log(CLASS + "call");
            retVal = FREObject.newObject(c.isInterstitialLoaded());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retVal;
    }

}
