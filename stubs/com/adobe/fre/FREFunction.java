// Stand-in for the Adobe AIR runtime's Java API (a host program no registry serves): a function
// that the runtime calls by the name under which the context registered it.
package com.adobe.fre;

public interface FREFunction
{
	FREObject call(FREContext context, FREObject[] args);
}
