/*
 * Handles the rows of the stem page's bottom action sheet; every row dismisses the activity's
 * share dialog, and copy also puts the stem's web link on the clipboard and shows a toast.
 */
package playstem;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.dynamic.discuss.BottomDialogFragment;
import app.navigation2.WebUrls;
import app.util.ToastUtils;

import com.velnodor.app.dynamic.activity.PlayStemActivity;

/**
 * Rows of the stem page's action sheet: copy the stem's link, share it, or cancel.
 */
public class ActionListener implements BottomDialogFragment.BottomDialogListener {
    public final PlayStemActivity activity;

    public ActionListener(PlayStemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCopy() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The link comes from WebUrls.punchlineUrl with the view model's geng id turned into text.
        String url = WebUrls.punchlineUrl(String.valueOf(activity.getViewModel().getGengId()));
        clipboard.setPrimaryClip(ClipData.newPlainText(null, url));
        ToastUtils.showToast(activity, "已复制");
        // dismissAllowingStateLoss lets the dialog close even after the activity has saved its
        // state.
        PlayStemActivity.getShareDialog(activity).dismissAllowingStateLoss();
    }

    @Override
    public void onReport() {
        // The report row closes the sheet first and then starts the stem's share flow.
        PlayStemActivity.getShareDialog(activity).dismissAllowingStateLoss();
        activity.shareStem();
    }

    @Override
    public void onCancel() {
        PlayStemActivity.getShareDialog(activity).dismissAllowingStateLoss();
    }
}
