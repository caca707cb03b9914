/*
 * Entry point the AIR runtime loads. It creates the context object and keeps it in a static field
 * that the activities and functions read, and it clears that field on dispose.
 */
package nsg.ane.weibo;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class WeiboExtension implements FREExtension {

	public static String PACKAGE = "nsg.ane.weibo";

    public static WeiboExtensionContext context; 
    
	private static Boolean PRINT_LOG = true;
    /**
     * Writes to logcat when PRINT_LOG is set, and also forwards the text as a LOGGING status event
     * while a context exists.
     */
    public static void log(String msg) {
		if (PRINT_LOG)
		    Log.d(TAG, msg);
        if (context == null) 
            return; 
        if (msg != null) 
            context.dispatchStatusEventAsync("LOGGING", msg);
    }
    
	public static String TAG = "Weibo";

	@Override
	public void initialize() {
	}

	@Override
	public FREContext createContext(String contextType) {
		context = new WeiboExtensionContext(); 
		return context;
	}
	
	public static int getResourceId(String name) {
        return context != null ? context.getResourceId(name) : 0; 
    }

	@Override
	public void dispose() {
		context = null; 
	}
}
