package app.publish.entry;

import app.dialog.CardDialogBuilder;
import app.util.PrefsUtils;

import com.velnodor.app.publish.TabActivity;

/**
 * The PK tab's guide: once it is closed it is marked as seen, and the record page's own guide
 * follows.
 */
public class PkGuideListener implements CardDialogBuilder.GuideListener {
    public final TabActivity activity;

    public PkGuideListener(TabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onDismiss() {
        PrefsUtils.put(activity.guideKey, true);
        activity.showGuide();
    }
}
