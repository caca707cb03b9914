// Stand-in for the Weibo SDK, which no registry serves: the Weibo client's answer to a request.
package com.sina.weibo.sdk.api.share;

public class BaseResponse
{
	/** The type of the one request this stand-in answers: a message sent to Weibo. */
	public static final int TYPE_SEND_MESSAGE = 1;

	public int errCode;
	public String errMsg;
	public String reqPackageName;
	public String transaction;

	public int getType()
	{
		return TYPE_SEND_MESSAGE;
	}
}
