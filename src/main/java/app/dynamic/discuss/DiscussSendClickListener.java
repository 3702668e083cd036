/*
 * Click handler for the edit dialog's send label; it submits the untrimmed text with the dialog's
 * item, type and ids to the view model.
 */
package app.dynamic.discuss;

import android.view.View;

import app.util.ToastUtils;

import com.velnodor.app.App;

public class DiscussSendClickListener implements View.OnClickListener {
    public final DiscussEditDialog owner;

    public DiscussSendClickListener(DiscussEditDialog discussEditDialog) {
        this.owner = discussEditDialog;
    }

    @Override
    public void onClick(View v) {
        String editText = owner.getBinding().inputField.getText().toString();
        // Text of only whitespace counts as empty and shows a toast instead.
        if (editText.trim().length() > 0) {
            owner.getViewModel().submit(owner.discussItem, editText, owner.type, owner.dynamicId, owner.commentId);
        } else {
            ToastUtils.showToast(App.getInstance().getApplicationContext(), "请编辑完后内容在发送哦");
        }

    }
}
