// Stand-in for the Adobe AIR runtime's Java API (a host program no registry serves): a context,
// bound by the host to the app's Activity, whose status events the host reads back in order.
package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FREContext
{
	private Activity activity;
	private final List<String[]> statusEvents = new ArrayList<String[]>();

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity()
	{
		return activity;
	}

	/** The host's binding of the app's Activity. */
	public void setActivity(Activity activity)
	{
		this.activity = activity;
	}

	public void dispatchStatusEventAsync(String code, String level)
	{
		statusEvents.add(new String[] {code, level});
	}

	/** The events dispatched so far, each {code, level}, oldest first. */
	public List<String[]> getStatusEvents()
	{
		return statusEvents;
	}

	/** The id of the app's resource named "type.name", 0 when there is none. */
	public int getResourceId(String name)
	{
		int dot = name.indexOf('.');
		if (activity == null || dot < 0)
			return 0;
		return activity.getResources().getIdentifier(name.substring(dot + 1), name.substring(0, dot), activity.getPackageName());
	}
}
