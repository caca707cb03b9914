/*
 * Logs out of the current session if one is valid; any exception is printed and nothing is
 * returned.
 */
package nsg.ane.qq.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import nsg.ane.qq.QQExtension;

public class LogoutFunction extends BaseFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		super.call(context, args);
		
		try
		{
			QQExtension.context.logout();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		return null;
	}
}
