/*
 * Gives the AIR host a new ExtensionContext on every createContext, whatever the type; initialize
 * and dispose do nothing.
 */
package com.elvetro.ane.admobane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class Extension implements FREExtension {

    @Override
    public void initialize() {
    }

    @Override
    public FREContext createContext(String contextType) {
        return new ExtensionContext();
    }

    @Override
    public void dispose() {
    }
}
