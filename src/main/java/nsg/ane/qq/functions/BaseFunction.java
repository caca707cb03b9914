/*
 * Base for the QQ extension's FRE functions. call rebinds the static QQExtension.context to the
 * calling context, so subclasses invoke super.call first. The helpers convert FRE values to Java
 * ones, printing any failure and falling back to a default instead of throwing.
 */
package nsg.ane.qq.functions;

import android.os.Bundle;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.ArrayList;
import java.util.List;

import nsg.ane.qq.QQExtension;
import nsg.ane.qq.QQExtensionContext;

public class BaseFunction implements FREFunction
{

	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{		
		QQExtension.context = (QQExtensionContext)context;
		return null;
	}

	protected Boolean getBooleanFromFREObject(FREObject object)
	{
		// Stays false when the object cannot be read as a boolean, for example when it is null.
		Boolean result = false;
		try
		{
			result = object.getAsBool();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}

	protected Bundle getBundleOfStringFromFREArrays(FREArray keys, FREArray values) {
		Bundle bundle = new Bundle();
		try {
			// Pairs run to the shorter array, so 3 keys and 2 values yield 2 entries. A pair that
			// fails is skipped, while a failure reading the lengths returns null.
			long min = Math.min(keys.getLength(), values.getLength());
			for (int i = 0; i<min; i++) {
				try {
					bundle.putString(getStringFromFREObject(keys.getObjectAt(i)), getStringFromFREObject(values.getObjectAt(i)));
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
			bundle = null;
		}
		return bundle;
	}

	
	protected Double getDoubleFromFREObject(FREObject object)
	{
		Double result = 0.0;
		try
		{
			result = object.getAsDouble();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}

	protected List<String> getListOfStringFromFREArray(FREArray arr) {
		List<String> result = new ArrayList<String>();
		try {
			for( int i = 0; i < arr.getLength(); i++ )
			{
				try
				{
					result.add(getStringFromFREObject(arr.getObjectAt(i)));
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
			// A failure reading the length discards the partial list and returns null; a single
			// unreadable element is skipped instead.
			result = null;
		}
		return result;
	}
	
	protected String getStringFromFREObject(FREObject s)
	{
		String result = null;
		try
		{
			result = s.getAsString();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return result;
	}

	

}
