/*
 * Common base for the exposed functions. call records the calling context in the static
 * WeiboExtension.context, so subclasses call it first. The helpers convert AIR values to Java and
 * swallow errors.
 */
package nsg.ane.weibo.functions;

import android.os.Bundle;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.ArrayList;
import java.util.List;

import nsg.ane.weibo.WeiboExtension;
import nsg.ane.weibo.WeiboExtensionContext;

public class BaseFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		WeiboExtension.context = (WeiboExtensionContext)context;
		return null;
	}
	
	protected String getStringFromFREObject(FREObject o) {
		String result;
		// A failed read gives null here; getBooleanFromFREObject handles a failure the same way
		// but gives false.
		try {
			result = o.getAsString();
		} catch (Exception e) {
			e.printStackTrace();
			result = null;
		}
		return result;
	}
	
	protected Boolean getBooleanFromFREObject(FREObject o) {
		Boolean result;
		try {
			result = o.getAsBool();
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}
		return result;
	}
	
	protected Bundle getBundleOfStringFromFREArrays(FREArray keys, FREArray values) {
		Bundle result = new Bundle();
        try {
			// Pairs keys and values by index up to the shorter array, so 3 keys and 2 values give
			// 2 entries. A pair whose element lookup throws is skipped, and a failure reading the
			// lengths returns null.
			long length = Math.min(keys.getLength(), values.getLength());
			for (int i = 0; i < length; i++) {
				try {
					result.putString(getStringFromFREObject(keys.getObjectAt(i)), getStringFromFREObject(values.getObjectAt(i)));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = null;
		}
		return result;
	}
	
	protected List<String> getListOfStringFromFREArray(FREArray a) {
		List<String> result = new ArrayList<String>();
        try {
			// An element whose lookup throws is left out, so the list can be shorter than the
			// array.
			for (int i = 0; i < a.getLength(); i++) {
				try {
					result.add(getStringFromFREObject(a.getObjectAt(i)));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = null;
		}
		return result;
	}

}
