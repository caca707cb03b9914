// Stand-in for the Adobe AIR runtime's Java API (a host program no registry serves): an
// ActionScript value; reading it as another type throws, as the runtime does.
package com.adobe.fre;

public class FREObject
{
	private final Object value;

	protected FREObject(Object value)
	{
		this.value = value;
	}

	public static FREObject newObject(String value)
	{
		return new FREObject(value);
	}

	public static FREObject newObject(boolean value)
	{
		return new FREObject(value);
	}

	public static FREObject newObject(double value)
	{
		return new FREObject(value);
	}

	public String getAsString()
	{
		return (String) as(String.class);
	}

	public boolean getAsBool()
	{
		return (Boolean) as(Boolean.class);
	}

	public double getAsDouble()
	{
		return (Double) as(Double.class);
	}

	private Object as(Class<?> type)
	{
		if (!type.isInstance(value))
			throw new IllegalStateException("type mismatch: " + value + " is not a " + type.getSimpleName());
		return value;
	}

	@Override
	public String toString()
	{
		return String.valueOf(value);
	}
}
