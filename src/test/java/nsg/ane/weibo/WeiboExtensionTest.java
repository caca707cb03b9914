/*
 * Runs the Weibo extension through AirHost against Weibo classes that log in at once with a random
 * token and answer a share by restarting the sending activity with a reply. AirHost launches those
 * restarted activities after each call, and that is how share results become events. One test
 * drives LoginActivity and ShareActivity directly to reach the failure and cancel paths.
 */
package nsg.ane.weibo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.adobe.fre.FREContext;
import com.sina.weibo.sdk.api.share.BaseResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import example.AirHost;

@RunWith(RobolectricTestRunner.class)
public class WeiboExtensionTest
{
	private final AirHost host = new AirHost();

	@Before
	public void start()
	{
		host.start(new WeiboExtension());
	}

	private void init()
	{
		// The key must be non-empty, because SsoHandler.authorize reports an exception for an
		// empty key.
		host.call("init", "KEY", "https://api.weibo.com/oauth2/default.html", "all");
	}

	@Test
	public void startAuthLogsInThenLogoutDropsTheToken()
	{
		init();
		host.call("startAuth");
		assertEquals(1, host.events(Event.LOGIN_SUCCESS).size());
		assertEquals("true", host.call("isLogin"));
		assertEquals(WeiboExtension.context.getAuthAccessToken().getToken(), host.call("getAccessToken"));
		assertNotEquals("null", host.call("getUid"));

		host.call("logout");
		assertEquals("false", host.call("isLogin"));
	}

	@Test
	public void shareTxtReportsTheRequestsTransactionAndAnEmptyTextFails()
	{
		init();
		long before = System.currentTimeMillis();
		host.call("shareTxt", "hello");
		// sendRequest copies the request's transaction into the reply. The test expects it to be a
		// millisecond time taken during the call.
		long transaction = Long.parseLong(host.events(Event.SHARED_SUCCESS).get(0));
		assertTrue(transaction >= before && transaction <= System.currentTimeMillis());

		host.call("shareTxt", "");
		// sendRequest replies with code 2 for empty text, which must end as SHARED_FAIL.
		assertEquals(1, host.events(Event.SHARED_FAIL).size());
	}

	@Test
	public void failedAndCancelledRequests()
	{
		// Before init there is nothing to authorize with, so startAuth must report LOGIN_FAIL.
		host.call("startAuth");
		assertEquals(1, host.events(Event.LOGIN_FAIL).size());

		init();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		Bundle onlyCode = new Bundle();
		onlyCode.putString("code", "C0DE");
		// A bundle with only a code has no access_token, so parseAccessToken gives a token whose
		// isSessionValid is false. That makes this the second LOGIN_FAIL, named with the code.
		login.new AuthListener().onComplete(onlyCode);
		assertEquals("auto fail: the code: C0DE", host.events(Event.LOGIN_FAIL).get(1));
		login.new AuthListener().onCancel();
		assertEquals(1, host.events(Event.LOGIN_CANCLE).size());

		ShareActivity share = Robolectric.buildActivity(ShareActivity.class,
				new Intent().putExtra(WeiboExtension.PACKAGE + ".parameters", "hello")).setup().get();
		BaseResponse cancelled = new BaseResponse();
		// Error code 1 is expected to be reported as SHARED_CANCLE.
		cancelled.errCode = 1;
		share.onResponse(cancelled);
		assertEquals(1, host.events(Event.SHARED_CANCLE).size());

		host.stop();
		// Once the host has stopped, a new LoginActivity is expected to finish at once.
		assertTrue(Robolectric.buildActivity(LoginActivity.class).setup().get().isFinishing());
	}

	@Test
	public void beforeLoginQueriesAnswerLoggedOut()
	{
		assertEquals("false", host.call("isLogin"));
		assertEquals("null", host.call("getAccessToken"));
		assertEquals("null", host.call("getUid"));
	}

	@Test
	public void logSendsEventsOnlyWhileAContextExists()
	{
		WeiboExtension.log("hello");
		assertEquals("hello", host.events("LOGGING").get(0));
		FREContext disposed = host.context;
		host.stop();
		WeiboExtension.log("gone");
		assertEquals(1, disposed.getStatusEvents().size());
		assertEquals(0, WeiboExtension.getResourceId("string.app_name"));
	}
}
