package app.dynamic.discuss;

import app.util.KeyboardUtils;
import app.util.ToastUtils;

import com.velnodor.app.App;

/**
 * Action-sheet rows for a long-pressed comment. Copy and cancel dismiss the action dialog,
 * while report only goes to the view model.
 */
public class DiscussFragmentActionListener implements BottomDialogFragment.BottomDialogListener {
    public final DiscussFragment owner;

    public DiscussFragmentActionListener(DiscussFragment discussFragment) {
        this.owner = discussFragment;
    }

    @Override
    public void onReport() {

        owner.getViewModel().reportComment();
    }

    @Override
    public void onCancel() {
        owner.actionDialog.dismiss();

    }

    @Override
    public void onCopy() {

        // Copies whatever the view model currently holds as its content.
        KeyboardUtils.copyToClipboard(App.getInstance().getApplicationContext(), owner.getViewModel().getCurrentContent());

        ToastUtils.showToast(App.getInstance().getApplicationContext(), "已复制成功");
        owner.actionDialog.dismiss();

    }
}
