/*
 * Restores a saved session from three arguments: open id, access token and expiry. The expiry
 * arrives as an ActionScript Number and is truncated to a long, so 7200.9 becomes 7200, and an
 * unreadable value becomes 0.
 */
package nsg.ane.qq.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import nsg.ane.qq.QQExtension;

public class SetSessionFunction extends BaseFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		super.call(context, args);
                String openId = getStringFromFREObject(args[0]);
                String accesstoken = getStringFromFREObject(args[1]);
                Double expiretime = getDoubleFromFREObject(args[2]);
		QQExtension.context.setSession(openId,accesstoken,expiretime.longValue());
		return null;
	}
}
