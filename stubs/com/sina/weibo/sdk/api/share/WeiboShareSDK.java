// Stand-in for the Weibo SDK, which no registry serves. The Weibo client and its share service are not rebuilt:
// a request is answered as the client does when it returns to the app, by starting the sending
// activity again with a reply (0 shared, 2 failed for an empty text) and the request's transaction.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class WeiboShareSDK
{
	private static final String ERR_CODE = "_weibo_resp_errcode";
	private static final String ERR_MSG = "_weibo_resp_errstr";
	private static final String TRANSACTION = "_weibo_transaction";
	private static final String PACKAGE = "_weibo_appPackage";

	public static IWeiboShareAPI createWeiboAPI(Context context, String appKey)
	{
		return new IWeiboShareAPI()
		{
			/** The stand-in's client needs no registration. */
			@Override
			public boolean registerApp()
			{
				return true;
			}

			@Override
			public boolean sendRequest(Activity activity, SendMultiMessageToWeiboRequest request)
			{
				boolean empty = TextUtils.isEmpty(request.multiMessage.textObject.text);
				Intent reply = new Intent(activity, activity.getClass());
				reply.putExtra(ERR_CODE, empty ? 2 : 0);
				reply.putExtra(ERR_MSG, empty ? "text is empty" : "");
				reply.putExtra(TRANSACTION, request.transaction);
				reply.putExtra(PACKAGE, activity.getPackageName());
				activity.startActivity(reply);
				return true;
			}

			@Override
			public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response response)
			{
				if (intent == null || !intent.hasExtra(ERR_CODE))
					return false;
				BaseResponse baseResponse = new BaseResponse();
				baseResponse.errCode = intent.getIntExtra(ERR_CODE, -1);
				baseResponse.errMsg = intent.getStringExtra(ERR_MSG);
				baseResponse.reqPackageName = intent.getStringExtra(PACKAGE);
				baseResponse.transaction = intent.getStringExtra(TRANSACTION);
				response.onResponse(baseResponse);
				return true;
			}
		};
	}
}
