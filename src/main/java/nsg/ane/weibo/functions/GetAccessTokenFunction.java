/*
 * Returns the stored access token string to AIR. It returns null when no token is stored, because
 * the lookup then throws and the catch returns null.
 */
package nsg.ane.weibo.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import nsg.ane.weibo.WeiboExtension;

public class GetAccessTokenFunction extends BaseFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		super.call(context, args);
		
		FREObject fre = null;
		try {
			fre = FREObject.newObject(WeiboExtension.context.getAuthAccessToken().getToken());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return fre;
	}
}
