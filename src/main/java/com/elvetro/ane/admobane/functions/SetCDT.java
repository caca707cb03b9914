/*
 * AIR native function that reads its first argument as a boolean and passes it to setIsCDT on the
 * extension context. A missing or non-boolean argument throws inside the try and is printed, and
 * setIsCDT is then not called.
 */
package com.elvetro.ane.admobane.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elvetro.ane.admobane.ExtensionContext;

public class SetCDT implements FREFunction{
    private static final String CLASS = "SetCDT - ";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            ExtensionContext c = (ExtensionContext) context;
            c.log(CLASS + "call");
            c.setIsCDT(args[0].getAsBool());
        } catch(Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
