/*
 * Takes the first argument as the text and opens ShareActivity to post it; the outcome arrives
 * later as a share status event.
 */
package nsg.ane.weibo.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import nsg.ane.weibo.WeiboExtension;

public class ShareTxtFunction extends BaseFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		super.call(context, args);
		String txt = getStringFromFREObject(args[0]);
		
        WeiboExtension.context.launchShareActivity(txt); 
		return null;
	}
}
