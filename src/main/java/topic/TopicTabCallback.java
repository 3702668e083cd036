/*
 * Bottom dialog listener for the topic detail screen. The report and copy actions each set the
 * view model's shareCount and the share dialog's sort mode to the same value, 1 or 0. Each then
 * dismisses the presenter and clears its listener, while cancel only dismisses.
 */
package topic;

import app.dynamic.discuss.ActionDialogFragment;
import app.dynamic.discuss.BottomDialogFragment;

import com.velnodor.app.topic.activity.TopicDetailActivity;

public class TopicTabCallback implements BottomDialogFragment.BottomDialogListener {

    private final TopicDetailActivity activity;
    private final ActionDialogFragment presenter;

    public TopicTabCallback(
            TopicDetailActivity activity,
            ActionDialogFragment presenter
    ) {
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public void onReport() {
        activity.getViewModel().shareCount.set(1);
        presenter.dismiss();
        activity.getShareDialog().getViewModel()
                .changeSortMode(false, 1);
        // Clearing the listener drops the presenter's reference to this callback once a choice has
        // been made.
        presenter.setListener2((BottomDialogFragment.BottomDialogListener) null);
    }

    @Override
    public void onCopy() {
        activity.getViewModel().shareCount.set(0);
        presenter.dismiss();
        activity.getShareDialog().getViewModel()
                .changeSortMode(false, 0);
        presenter.setListener2((BottomDialogFragment.BottomDialogListener) null);
    }

    @Override
    public void onCancel() {
        presenter.dismiss();
    }
}
