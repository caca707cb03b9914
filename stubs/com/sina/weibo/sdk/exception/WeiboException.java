// Stand-in for the Weibo SDK, which no registry serves: an error of a Weibo request.
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException
{
	public WeiboException(String message)
	{
		super(message);
	}
}
