// Stand-in for Google's Mobile Ads SDK, which no registry serves: an ad request and its builder.
package com.google.android.gms.ads;

public class AdRequest
{
	final boolean childDirected;

	private AdRequest(boolean childDirected)
	{
		this.childDirected = childDirected;
	}

	public static class Builder
	{
		private boolean childDirected;

		public Builder tagForChildDirectedTreatment(boolean childDirected)
		{
			this.childDirected = childDirected;
			return this;
		}

		public AdRequest build()
		{
			return new AdRequest(childDirected);
		}
	}
}
