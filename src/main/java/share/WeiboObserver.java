/*
 * Forwards each AuthResult from a Weibo share to the item's ShareCallback, passing the item's
 * title: code 0 calls onSuccess, -5 calls onFailed and -2 calls onCancel.
 */
package share;

import androidx.lifecycle.Observer;

import sharing.AuthResult;

public class WeiboObserver implements Observer<AuthResult> {
    public final WeiboItem item;

    public WeiboObserver(WeiboItem item) {
        this.item = item;
    }

    @Override
    public void onChanged(AuthResult result) {
        // With no callback set the result is dropped, and any other code is ignored.
        if (WeiboItem.getCallback(item) != null) {
            if (result.code == 0) {
                WeiboItem.getCallback(item).onSuccess(this.item.getTitle());
            }
            if (result.code == -5) {
                WeiboItem.getCallback(this.item).onFailed(this.item.getTitle());
            }
            if (result.code == -2) {
                WeiboItem.getCallback(this.item).onCancel(this.item.getTitle());
            }
        }
    }
}
