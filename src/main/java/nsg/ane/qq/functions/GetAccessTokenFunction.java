/*
 * Returns the current access token to ActionScript, or null both when no valid session exists and
 * when building the result fails.
 */
package nsg.ane.qq.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import nsg.ane.qq.QQExtension;

public class GetAccessTokenFunction extends BaseFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		super.call(context, args);
		FREObject result = null;
		try
		{
			result = FREObject.newObject(QQExtension.context.getAccessToken());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}		
		return result;
	}
}
