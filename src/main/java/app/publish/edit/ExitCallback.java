/*
 * Routes the bottom dialog's three callbacks: onReport reopens the project in the given edit mode
 * and finishes the current activity, onCancel only dismisses, and onCopy resets the presenter's
 * recording before dismissing.
 */
package app.publish.edit;

import app.dynamic.discuss.ActionDialogFragment;
import app.dynamic.discuss.BottomDialogFragment;
import app.publish.PublishManager;

public class ExitCallback implements BottomDialogFragment.BottomDialogListener {
    public final ActionDialogFragment fragment;
    public final RecordPresenter presenter;

    public ExitCallback(RecordPresenter presenter, ActionDialogFragment fragment) {
        this.presenter = presenter;
        this.fragment = fragment;
    }

    @Override
    public void onReport() {
        // The activity is read after the dismiss call, so this relies on getActivity still
        // returning non-null at that point.
        fragment.dismissAllowingStateLoss();
        PublishManager.getInstance().resumeActivityAt(fragment.getActivity(), RecordPresenter.getProjectOf(presenter).getId(), RecordPresenter.getEditModeOf(presenter));
        fragment.getActivity().finishAfterTransition();
    }

    @Override
    public void onCancel() {
        fragment.dismissAllowingStateLoss();
    }

    @Override
    public void onCopy() {
        RecordPresenter.resetRecordingOf(presenter);
        fragment.dismissAllowingStateLoss();
    }
}
