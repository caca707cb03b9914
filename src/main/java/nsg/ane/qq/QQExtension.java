/*
 * Entry point of the QQ native extension. createContext builds the QQExtensionContext and stores
 * it in a static field, which dispose clears and the helpers here read.
 */
package nsg.ane.qq;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class QQExtension implements FREExtension
{
	/**
	 * Replaced on each createContext and reassigned by every BaseFunction call. It is null before
	 * creation and after either dispose, so both helpers check it.
	 */
	public static QQExtensionContext context;
	public static String TAG = "QQ_ANE";
	public static String PACKAGE= "nsg.ane.qq";
	private static Boolean PRINT_LOG = true;

	public static int getResourceId(String resourceName)
	{
	 return context!=null?context.getResourceId(resourceName):0;	
	}
		
	public static void log(String message)
	{
		if(PRINT_LOG)
		{
			Log.d(TAG, message);
		}
		if(context!=null && message!=null)
		{		
			context.dispatchStatusEventAsync(Event.LOGGING, message);
		}
	}
	

	public void initialize()
	{
	}

	public FREContext createContext(String type)
	{
		context = new QQExtensionContext();
		return context;
	}

	public void dispose()
	{
		context = null;
	}

}
