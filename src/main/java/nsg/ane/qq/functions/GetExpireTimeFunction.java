/*
 * Returns the session's absolute expiry in epoch milliseconds as a Number, or 0 without a valid
 * session. The long becomes a double because FREObject.newObject takes a double.
 */
package nsg.ane.qq.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import nsg.ane.qq.QQExtension;

public class GetExpireTimeFunction extends BaseFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		super.call(context, args);
                FREObject result = null;
		try
		{
			result = FREObject.newObject(QQExtension.context.getExpireTime().doubleValue());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}		
                return result;
	}
}
