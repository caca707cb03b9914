/*
 * Copies the app key, redirect URL and scope, in that argument order, into the shared context;
 * LoginActivity and ShareActivity read them, so this must run first.
 */
package nsg.ane.weibo.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import nsg.ane.weibo.WeiboExtension;

public class InitFunction extends BaseFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		super.call(context, args);
		
		String appKey = getStringFromFREObject(args[0]);
		String redirectUrl = getStringFromFREObject(args[1]);
		String scope = getStringFromFREObject(args[2]);
		WeiboExtension.context.init(appKey, redirectUrl, scope);
		
		return null;
	}
}
