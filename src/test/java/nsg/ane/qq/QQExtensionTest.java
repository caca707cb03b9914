/*
 * Runs the QQ extension through AirHost against Tencent classes that answer login at once with a
 * random session and accept any non-empty share. Most tests call init first. The last two check
 * the answers before init and what logging does after stop.
 */
package nsg.ane.qq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.adobe.fre.FREContext;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import example.AirHost;

@RunWith(RobolectricTestRunner.class)
public class QQExtensionTest
{
	private final AirHost host = new AirHost();

	@Before
	public void start()
	{
		host.start(new QQExtension());
	}

	@Test
	public void startAuthLogsInWithTheServicesSession() throws Exception
	{
		host.call("init", "1101");
		host.call("startAuth", "all");
		// The first LOGIN_SUCCESS level is parsed as the JSON that Tencent.login hands its
		// listener, so the getters must give back the same openid and access_token.
		JSONObject login = new JSONObject(host.events(Event.LOGIN_SUCCESS).get(0));
		assertEquals("true", host.call("isLogin"));
		assertEquals(login.getString("openid"), host.call("getUid"));
		assertEquals(login.getString("access_token"), host.call("getAccessToken"));
	}

	@Test
	public void setSessionIsReadBackThenLogoutEndsIt()
	{
		host.call("init", "1101");
		long before = System.currentTimeMillis();
		host.call("setSession", "OPENID", "TOKEN", 7200.0);
		double expireTime = Double.parseDouble(host.call("getExpireTime"));
		// setAccessToken sets the expiry to now plus 7200 s, that is 7200000 ms. The bounds come
		// from the clock read before and after, with the lower one a second short.
		assertTrue(expireTime >= before + 7199000 && expireTime <= System.currentTimeMillis() + 7200000);
		assertEquals("OPENID", host.call("getUid"));
		assertEquals("TOKEN", host.call("getAccessToken"));
		assertEquals("true", host.call("isLogin"));

		host.call("logout");
		assertEquals("false", host.call("isLogin"));
		assertEquals("null", host.call("getUid"));
	}

	@Test
	public void shareTxtReportsSuccessAndAnEmptyTextFails()
	{
		host.call("init", "1101");
		host.call("shareTxt", "hello");
		assertEquals(1, host.events(Event.SHARED_SUCCESS).size());
		host.call("shareTxt", "");
		// The empty text must add a failure without adding a second success.
		assertEquals(1, host.events(Event.SHARED_FAIL).size());
		assertEquals(1, host.events(Event.SHARED_SUCCESS).size());
	}

	@Test
	public void beforeInitQueriesAnswerLoggedOutAndSetSessionDoesNothing()
	{
		// Without init, setSession answers null and the queries below still report logged out.
		assertEquals("null", host.call("setSession", "OPENID", "TOKEN", 7200.0));
		assertEquals("false", host.call("isLogin"));
		assertEquals("null", host.call("getAccessToken"));
		assertEquals("null", host.call("getUid"));
		assertEquals("0.0", host.call("getExpireTime"));
		assertEquals("null", host.call("logout"));
	}

	@Test
	public void logSendsEventsOnlyWhileAContextExists()
	{
		QQExtension.log("hello");
		assertEquals("hello", host.events(Event.LOGGING).get(0));
		FREContext disposed = host.context;
		host.stop();
		QQExtension.log("gone");
		// After stop, log must not reach the disposed context, which still holds only the first
		// event.
		assertEquals(1, disposed.getStatusEvents().size());
		// With no context left, the resource lookup is expected to answer 0.
		assertEquals(0, QQExtension.getResourceId("string.app_name"));
	}
}
