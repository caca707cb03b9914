/*
 * Drops the stored access token through the context, so isLogin then reports false; nothing is
 * returned to AIR.
 */
package nsg.ane.weibo.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import nsg.ane.weibo.WeiboExtension;

public class LogoutFunction extends BaseFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		super.call(context, args);
		try {
			WeiboExtension.context.logout();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
