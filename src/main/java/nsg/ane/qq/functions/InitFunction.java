/*
 * Reads the app id from the first argument and initialises the SDK; this must run before the other
 * functions can report a session.
 */
package nsg.ane.qq.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import nsg.ane.qq.QQExtension;

public class InitFunction extends BaseFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		super.call(context, args);
		String appId = getStringFromFREObject(args[0]);
		QQExtension.context.init(appId);
		return null;
	}

}
