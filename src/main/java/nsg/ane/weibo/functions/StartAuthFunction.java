/*
 * Opens LoginActivity to begin the Weibo login and returns at once; the result arrives later as a
 * login status event.
 */
package nsg.ane.weibo.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import nsg.ane.weibo.WeiboExtension;

public class StartAuthFunction extends BaseFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		super.call(context, args);
		WeiboExtension.log("StartAuth func start");
		
        WeiboExtension.context.launchLoginActivity(); 
        WeiboExtension.log("StartAuth func end");
		return null;
	}
}
