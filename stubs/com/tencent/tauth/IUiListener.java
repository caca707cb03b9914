// Stand-in for the Tencent (QQ) SDK, which no registry serves: the listener of a QQ request.
package com.tencent.tauth;

public interface IUiListener
{
	void onComplete(Object response);

	void onError(UiError error);

	void onCancel();
}
