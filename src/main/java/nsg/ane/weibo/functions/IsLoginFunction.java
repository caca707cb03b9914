/*
 * Returns to AIR a Boolean from the context's isLogin check, or null if creating the result object
 * throws.
 */
package nsg.ane.weibo.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import nsg.ane.weibo.WeiboExtension;

public class IsLoginFunction extends BaseFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		super.call(context, args);
		
		FREObject fre = null;
		try {
			fre = FREObject.newObject(WeiboExtension.context.isLogin());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return fre;
	}
}
