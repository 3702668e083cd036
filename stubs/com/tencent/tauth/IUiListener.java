// Stand-in for QQ's tauth SDK (IUiListener): the callback of a QQ share, written from the app's callers.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
