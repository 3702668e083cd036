package app.publish.entry;

import androidx.fragment.app.FragmentManager;

/**
 * The record toolbar's two sheet buttons: show() opens the beauty sheet, dismiss() closes it and
 * opens the filter sheet instead.
 */
public class EntryManager {
    private static final EntryManager INSTANCE = new EntryManager();

    public static EntryManager getInstance() {
        return INSTANCE;
    }

    public void show(FragmentManager manager) {
        PublishDialogs.showBeauty(manager);
    }

    public void dismiss(FragmentManager manager) {
        PublishDialogs.show(manager);
    }
}
