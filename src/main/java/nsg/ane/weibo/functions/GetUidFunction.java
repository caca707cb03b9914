/*
 * Returns the user id from the stored access token to AIR, or null when no login has stored a
 * token or the conversion fails.
 */
package nsg.ane.weibo.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import nsg.ane.weibo.WeiboExtension;

public class GetUidFunction extends BaseFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		super.call(context, args);
		
		FREObject fre = null;
		try {
			fre = FREObject.newObject(WeiboExtension.context.getAuthAccessToken().getUid());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return fre;
	}
}
