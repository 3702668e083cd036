/*
 * Forwards each AuthResult from a QQ friend share to the item's ShareCallback, passing the item's
 * title: code 0 calls onSuccess, -5 calls onFailed and -2 calls onCancel.
 */
package share;

import androidx.lifecycle.Observer;

import sharing.AuthResult;

public class QqFriendObserver implements Observer<AuthResult> {
    public final QqFriendItem item;

    public QqFriendObserver(QqFriendItem item) {
        this.item = item;
    }

    @Override
    public void onChanged(AuthResult result) {
        // With no callback set the result is dropped, and any other code is ignored as well.
        if (QqFriendItem.getCallback(item) != null) {
            if (result.code == 0) {
                QqFriendItem.getCallback(item).onSuccess(this.item.getTitle());
            }
            if (result.code == -5) {
                QqFriendItem.getCallback(this.item).onFailed(this.item.getTitle());
            }
            if (result.code == -2) {
                QqFriendItem.getCallback(this.item).onCancel(this.item.getTitle());
            }
        }
    }
}
