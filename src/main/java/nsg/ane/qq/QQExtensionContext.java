/*
 * Holds one QQ login session for an AIR native extension and exposes it to ActionScript through
 * the named functions in getFunctions. init must run first: it stores the app id and creates the
 * Tencent instance from the activity's application context, and the session queries report nothing
 * until then. login and shareTxt give the SDK a listener whose callbacks report the outcome as
 * status events named in Event. These go through the static QQExtension.context rather than this
 * instance. setSession restores a saved open id and token without a new login.
 */
package nsg.ane.qq;

import android.content.Context;
import android.os.Bundle;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.HashMap;
import java.util.Map;

import nsg.ane.qq.functions.GetAccessTokenFunction;
import nsg.ane.qq.functions.GetExpireTimeFunction;
import nsg.ane.qq.functions.GetUidFunction;
import nsg.ane.qq.functions.InitFunction;
import nsg.ane.qq.functions.IsLoginFunction;
import nsg.ane.qq.functions.LogoutFunction;
import nsg.ane.qq.functions.SetSessionFunction;
import nsg.ane.qq.functions.ShareTxtFunction;
import nsg.ane.qq.functions.StartAuthFunction;

public class QQExtensionContext extends FREContext
{                               
		
	private String appId;
        private Context context;                            
	/**
	 * Null until init runs; setSession and the session queries below return early or report no
	 * session while it is null.
	 */
	private Tencent tencent;

	public  void dispose()
	{
		// Clearing the static reference makes QQExtension.log stop dispatching events and
		// getResourceId return 0.
		QQExtension.context = null;
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		// Keys are the names ActionScript uses to call into the extension; each getFunctions call
		// builds fresh function objects.
		Map<String, FREFunction> functionsMap = new HashMap<String, FREFunction>();
		functionsMap.put("init", new InitFunction());
		functionsMap.put("getAccessToken", new GetAccessTokenFunction());
		functionsMap.put("startAuth", new StartAuthFunction());
		functionsMap.put("getUid", new GetUidFunction());
		functionsMap.put("isLogin", new IsLoginFunction());
		functionsMap.put("logout", new LogoutFunction());
		functionsMap.put("shareTxt", new ShareTxtFunction());
		functionsMap.put("getExpireTime", new GetExpireTimeFunction());
                functionsMap.put("setSession", new SetSessionFunction());
		return functionsMap;
	}

	
	public String getAppId() {
		return appId;
	}
  
        public void setSession(String openId,String accessToken,long expireTime)
        {
                if(tencent==null)
                        return;
                tencent.setOpenId(openId);
                // The expiry is handed over as a decimal string, so 7200 is sent as "7200".
                tencent.setAccessToken(accessToken, String.valueOf(expireTime));   
                
        }

	public String getAccessToken()
	{
		if (tencent == null  || !tencent.isSessionValid() ) return null;
		return tencent.getAccessToken();
	}
	
	
	public void init(String appId)
	{
		this.appId = appId;
            
                context = getActivity().getApplicationContext();
               
		tencent = Tencent.createInstance(appId, context);
	}
	
	

	public void login(String scope)
	{
		// Callbacks dispatch through the static QQExtension.context, which the latest BaseFunction
		// call set; the SDK's completion object is sent as its string form.
		IUiListener listener = new BaseUiListener()
		{
			@Override
			public void onCancel()
			{
                            QQExtension.context.dispatchStatusEventAsync(Event.LOGIN_CANCLE, "");
			}

			@Override
			public void onComplete(Object o)
			{
                            QQExtension.context.dispatchStatusEventAsync(Event.LOGIN_SUCCESS, o.toString());
			}

			@Override
			public void onError(UiError uiError)
			{
                            QQExtension.context.dispatchStatusEventAsync(Event.LOGIN_FAIL, uiError.toString());
			}
		};
		tencent.login(getActivity(), scope, listener);
	}

	/**
	 * Shares the text as the summary of a QQ share; like login, requires init first and reports
	 * the outcome as status events.
	 */
	public void shareTxt(String txt)
	{
		Bundle params = new Bundle();
		params.putString("summary", txt);
		IUiListener listener = new BaseUiListener()
		{
			@Override
			public void onCancel()
			{
                            QQExtension.context.dispatchStatusEventAsync(Event.SHARED_CANCLE, "");
			}

			@Override
			public void onComplete(Object o)
			{
                            QQExtension.context.dispatchStatusEventAsync(Event.SHARED_SUCCESS, o.toString());
			}

			@Override
			public void onError(UiError uiError)
			{
                            QQExtension.context.dispatchStatusEventAsync(Event.SHARED_FAIL, uiError.toString());
			}
		};
		tencent.shareToQQ(getActivity(), params, listener);
	}

	/**
	 * Empty defaults let the anonymous listeners override only the callbacks they need.
	 */
	private abstract class BaseUiListener implements IUiListener
	{
		public void onComplete(Object o)
		{
		};

		public void onError(UiError uiError)
		{
		};

		public void onCancel()
		{
		};
	}
        
        

        public Long getExpireTime()
        {
            if (tencent != null  && tencent.isSessionValid() ) 
            {
                // Turns the SDK's expires-in value, treated as seconds, into an absolute epoch
                // time in milliseconds: with 7200 left at time T the result is T + 7,200,000.
                // Without a valid session it returns 0.
                return System.currentTimeMillis()+ tencent.getExpiresIn()*1000L;
            }
            return 0L;
        }
        
	public String getOpenId()
	{
		if (tencent != null && tencent.isSessionValid() ) 
                {
                    return tencent.getOpenId();
                }
                return null;
	}

	public void logout()
	{		
			// Logout is skipped when there is no valid session, so a second call does nothing.
			if(tencent != null && tencent.isSessionValid())
			{
				tencent.logout(getActivity());
			}
	}

	public boolean isLogin()
	{
                if(tencent != null)
                    return tencent.isSessionValid();
                return false;
	}

        
       
        
        
}
