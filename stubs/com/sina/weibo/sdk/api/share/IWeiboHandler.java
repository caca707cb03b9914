// Stand-in for the Weibo SDK, which no registry serves: who takes the Weibo client's answers.
package com.sina.weibo.sdk.api.share;

public interface IWeiboHandler
{
	interface Response
	{
		void onResponse(BaseResponse response);
	}
}
