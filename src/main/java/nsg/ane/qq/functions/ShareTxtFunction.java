/*
 * Shares the first argument as text through QQ; the result is reported as a SHARED_ status event.
 */
package nsg.ane.qq.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import nsg.ane.qq.QQExtension;

public class ShareTxtFunction extends BaseFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		super.call(context, args);
                QQExtension.context.shareTxt(getStringFromFREObject(args[0]));
		return null;
	}
}
