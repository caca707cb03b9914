// An example, not a test: plays the AIR runtime's part for one extension under Robolectric.
//   mvn -q test -Dtest=AirHost -Dextension=<FREExtension class> -Dcalls='name("text",true,7);name()'
// prints "name(args) -> value" for each call, then "event CODE level" for each status event.
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class AirHost
{
	private static final Pattern CALL = Pattern.compile("(\\w+)\\(((?:\"[^\"]*\"|[^\")])*)\\)");
	private static final Pattern ARG = Pattern.compile("\"([^\"]*)\"|[^,\\s][^,]*");

	public FREExtension extension;
	public FREContext context;
	private Map<String, FREFunction> functions;
	private final Map<Class<?>, ActivityController<? extends Activity>> activities = new HashMap<>();

	@Test
	public void run() throws Exception
	{
		start((FREExtension) Class.forName(System.getProperty("extension")).getDeclaredConstructor().newInstance());
		Matcher call = CALL.matcher(System.getProperty("calls", ""));
		while (call.find())
		{
			int first = context.getStatusEvents().size();
			System.out.println(call.group() + " -> " + call(call.group(1), parse(call.group(2))));
			for (String[] event : context.getStatusEvents().subList(first, context.getStatusEvents().size()))
				System.out.println("event " + event[0] + " " + event[1]);
		}
		stop();
	}

	/** Loads the extension, creates its context and binds a plain Activity as the app's. */
	public void start(FREExtension extension)
	{
		this.extension = extension;
		extension.initialize();
		context = extension.createContext("");
		context.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
		functions = context.getFunctions();
	}

	/**
	 * Calls a function by its name with Strings, Booleans and Doubles as its arguments, then
	 * launches what it started. Gives its value, "null" or "threw" and the exception.
	 */
	public String call(String name, Object... args)
	{
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++)
			objects[i] = args[i] instanceof Boolean ? FREObject.newObject((Boolean) args[i])
					: args[i] instanceof Double ? FREObject.newObject((Double) args[i]) : FREObject.newObject((String) args[i]);
		try
		{
			String value = String.valueOf(functions.get(name).call(context, objects));
			launchStartedActivities();
			return value;
		}
		catch (Exception e)
		{
			return "threw " + e;
		}
	}

	/** The levels of the status events with this code, oldest first. */
	public List<String> events(String code)
	{
		List<String> levels = new ArrayList<>();
		for (String[] event : context.getStatusEvents())
			if (event[0].equals(code))
				levels.add(event[1]);
		return levels;
	}

	public void stop()
	{
		context.dispose();
		extension.dispose();
	}

	/** As Android would: a new activity is built, one still running gets the intent. */
	private void launchStartedActivities() throws ClassNotFoundException
	{
		for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
		{
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			ActivityController<? extends Activity> running = activities.get(type);
			if (running != null && !running.get().isFinishing())
				running.newIntent(intent);
			else
				activities.put(type, Robolectric.buildActivity(type, intent).setup());
		}
	}

	private static Object[] parse(String args)
	{
		List<Object> values = new ArrayList<>();
		Matcher arg = ARG.matcher(args);
		while (arg.find())
		{
			String token = arg.group().trim();
			if (arg.group(1) != null)
				values.add(arg.group(1));
			else if (token.equals("true") || token.equals("false"))
				values.add(Boolean.valueOf(token));
			else if (token.matches("-?\\d+(\\.\\d+)?"))
				values.add(Double.valueOf(token));
			else
				values.add(token);
		}
		return values.toArray();
	}
}
