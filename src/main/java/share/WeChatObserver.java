/*
 * Forwards each AuthResult from a WeChat share to the item's ShareCallback, passing the item's
 * title: code 0 calls onSuccess, -5 calls onFailed and -2 calls onCancel.
 */
package share;

import androidx.lifecycle.Observer;

import sharing.AuthResult;

public class WeChatObserver implements Observer<AuthResult> {
    public final WeChatItem item;

    public WeChatObserver(WeChatItem item) {
        this.item = item;
    }

    @Override
    public void onChanged(AuthResult result) {
        // With no callback set the result is dropped, and any other code is ignored.
        if (WeChatItem.getCallback(item) != null) {
            if (result.code == 0) {
                WeChatItem.getCallback(item).onSuccess(this.item.getTitle());
            }
            if (result.code == -5) {
                WeChatItem.getCallback(this.item).onFailed(this.item.getTitle());
            }
            if (result.code == -2) {
                WeChatItem.getCallback(this.item).onCancel(this.item.getTitle());
            }
        }
    }
}
