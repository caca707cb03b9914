// Stand-in for the Adobe AIR runtime's Java API (a host program no registry serves): the class the
// runtime loads first for an extension.
package com.adobe.fre;

public interface FREExtension
{
	void initialize();

	FREContext createContext(String contextType);

	void dispose();
}
