/*
 * Returns true only while an initialised SDK reports a valid session; a failed conversion returns
 * null instead of false.
 */
package nsg.ane.qq.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import nsg.ane.qq.QQExtension;

public class IsLoginFunction extends BaseFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		super.call(context, args);

		FREObject result = null;
		
		try
		{
			result = FREObject.newObject(QQExtension.context.isLogin());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		return result;
	}
}
