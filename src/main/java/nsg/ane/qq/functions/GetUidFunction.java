/*
 * Returns the signed-in user's open id as a string, or null when no valid session exists or the
 * conversion fails.
 */
package nsg.ane.qq.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import nsg.ane.qq.QQExtension;

public class GetUidFunction extends BaseFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		super.call(context, args);
		FREObject result = null;
		try
		{
			result = FREObject.newObject(QQExtension.context.getOpenId());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}		
		return result;
	}
}
