/*
 * Shares a text post to Weibo from a short-lived activity. onCreate registers the app with the
 * share API using the key from init, reads the text that launchShareActivity put in the intent,
 * and sends one request. When the Weibo client returns, onNewIntent passes the reply to the share
 * API, which calls onResponse. onResponse sends one share status event for the known codes and
 * then closes the activity.
 */
package nsg.ane.weibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;

public class ShareActivity extends Activity implements IWeiboHandler.Response {

    private IWeiboShareAPI  mWeiboShareAPI = null;
    
	/**
	 * Text to post, read from the launching intent; it is null when the extra holds no string.
	 */
	private String shareTxt = null;
	private TextObject getTextObj() {
        TextObject textObject = new TextObject();
        textObject.text = shareTxt;
        return textObject;
	}

    private void sendMultiMessage(boolean hasImage) {
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        weiboMessage.textObject = getTextObj();

        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // The current time in milliseconds tags the request; onResponse passes the returned
        // transaction on as the success event data.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;
        mWeiboShareAPI.sendRequest(ShareActivity.this, request);
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(this, WeiboExtension.context.getAppKey());
        mWeiboShareAPI.registerApp();
        
        
		Bundle extras = getIntent().getExtras(); 
		// The key must match the one launchShareActivity uses: PACKAGE followed by ".parameters".
		shareTxt = extras.getString(WeiboExtension.PACKAGE + ".parameters");
        WeiboExtension.log("ShareActivity onCreate shareTxt:" + shareTxt); 

        sendMultiMessage(false);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return false;
	}
	
    @Override
    protected void onNewIntent(Intent intent) {
    	WeiboExtension.log("Share onNewIntent 1 " + intent);
        super.onNewIntent(intent);

        // 从当前应用唤起微博并进行分享后，返回到当前应用时，需要在此处调用该函数
        // 来接收微博客户端返回的数据；执行成功，返回 true，并调用
        // {@link IWeiboHandler.Response#onResponse(BaseResponse)}；失败返回 false，不调用上述回调
        mWeiboShareAPI.handleWeiboResponse(intent, this);
    }

	@Override
	public void onResponse(BaseResponse baseResp) {
		WeiboExtension.log("Share onResponse "
				+ baseResp.errCode + " , "
				+ baseResp.errMsg + " , "
				+ baseResp.reqPackageName + " , "
				+ baseResp.transaction + " , "
				+ baseResp.getType() + " , "
				+ baseResp); 
        // 0: ok, 1: cancelled, 2: failed
        switch (baseResp.errCode) {
            case 0:
            	// A success reply that has no transaction tag is reported as SHARED_FAIL instead.
            	if (baseResp.transaction != null) {
            		WeiboExtension.context.dispatchStatusEventAsync(Event.SHARED_SUCCESS, baseResp.transaction);
            	} else {
            		WeiboExtension.context.dispatchStatusEventAsync(Event.SHARED_FAIL, "");
            	}
                break;
            case 1:
            	WeiboExtension.context.dispatchStatusEventAsync(Event.SHARED_CANCLE, "");
                break;
            case 2:
            	WeiboExtension.context.dispatchStatusEventAsync(Event.SHARED_FAIL, "");
                break;
        }
        // Any other error code sends no event, but the activity still closes.
        finish();
	}
}
