// Stand-in for the Weibo SDK, which no registry serves: a message to share.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage
{
	public TextObject textObject;
}
