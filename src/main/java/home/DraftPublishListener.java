package home;

import android.os.Bundle;

import app.publish.entry.PublishHelper;
import app.publish.upload.PublishListener;

import com.velnodor.domain.publish.model.PublishResult;

/**
 * Drives the follow feed's upload header: progress while a publish runs, the saved draft when it
 * failed, and on success the new dynamic at the top of the feed plus the share sheet.
 */
public class DraftPublishListener implements PublishListener {
    public final AttentionFragment fragment;

    public DraftPublishListener(AttentionFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A publish started: id and cover of its dynamic.
     */
    @Override
    public void onProgressMessage(long id, String cover) {
        fragment.draftPending = true;
        fragment.draftShown = true;
        if (fragment.handler != null) {
            fragment.handler.removeCallbacks(fragment.hideDraftRunnable);
        }
        if (fragment.getBinding() != null) {
            fragment.showUploadingCover(cover, 0);
        }
    }

    /**
     * Upload progress in percent.
     */
    @Override
    public void onStatus(int progress) {
        if (fragment.getBinding() != null && fragment.draftShown) {
            fragment.updateProgress(progress);
        }
    }

    /**
     * The publish of dynamic id failed and was kept as a draft.
     */
    @Override
    public void onProgress(long id) {
        fragment.draftPending = false;
        fragment.draft = PublishHelper.getCurrentDraft();
        fragment.hasNoDraft = fragment.draft == null;
        if (fragment.getBinding() != null) {
            fragment.showDraftState();
        }
    }

    @Override
    public void onPublished(PublishResult result) {
        fragment.draftPending = false;
        fragment.draft = null;
        if (fragment.getBinding() != null) {
            fragment.updateProgress(100);
        }
        if (fragment.handler != null) {
            fragment.handler.postDelayed(fragment.hideDraftRunnable, fragment.delayMillis);
        }
        if (result == null || !result.success || result.data == null) {
            return;
        }
        if (fragment.getViewModel() != null) {
            fragment.publishDynamic(result.data);
        }
        // Offers to share the new video on the screen in front.
        HomeTopFragment topFragment = fragment.getTopFragment();
        if (topFragment != null && fragment.currentActivity != null && !topFragment.isAdded()) {
            Bundle args = new Bundle();
            args.putSerializable("PUBLISH_RESULT", result.data);
            topFragment.setArguments(args);
            topFragment.show(fragment.currentActivity.getSupportFragmentManager(), HomeTopFragment.class.getName());
        }
    }
}
