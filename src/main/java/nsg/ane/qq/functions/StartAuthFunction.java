/*
 * Starts a QQ login with the scope in the first argument and logs before and after. The outcome is
 * reported as a LOGIN_ status event, not returned.
 */
package nsg.ane.qq.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import nsg.ane.qq.QQExtension;

public class StartAuthFunction extends BaseFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		super.call(context, args);
		QQExtension.log("StartAuth func start");
                String scope = getStringFromFREObject(args[0]);
		QQExtension.context.login(scope);
                QQExtension.log("StartAuth func end");
		return null;
	}
}
