/*
 * Tracks the one open settings sheet in a static field. showSheet first closes any earlier sheet,
 * records the new one, and registers a lifecycle callback that clears the field when that sheet is
 * destroyed. Only then does it show the sheet. reset can be called from anywhere to close whatever
 * sheet is open.
 */
package app.publish.entry;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.publish.edit.BeautyPanel;
import app.publish.edit.FilterPanel;
import app.publish.edit.SheetDialogFragment;

/**
 * The one settings sheet (filter or beauty) open on a publish screen at a time.
 */
public class PublishDialogs {
    /**
     * Null when no sheet is tracked; set just before show, and cleared by reset or when its
     * fragment is destroyed.
     */
    public static SheetDialogFragment current;

    /** Closes the sheet shown before, if it is still open. */
    public static void reset() {
        if (current != null && current.isAdded()) {
            // State loss is allowed so closing still works after the host has saved its instance
            // state.
            current.dismissAllowingStateLoss();
        }
        current = null;
    }

    public static void show(FragmentManager manager) {
        showSheet(manager, new FilterPanel(), "filter");
    }

    public static void showBeauty(FragmentManager manager) {
        showSheet(manager, new BeautyPanel(), "beauty");
    }

    public static void showSheet(FragmentManager manager, SheetDialogFragment sheet, String tag) {
        reset();
        current = sheet;
        // Registered before show so this sheet's destroy is seen; false limits it to fragments
        // held directly by this manager, not nested ones.
        manager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                if (f == sheet) {
                    // Each showSheet call adds its own callback, which removes itself once its
                    // sheet is gone, so callbacks do not pile up.
                    fm.unregisterFragmentLifecycleCallbacks(this);
                    // A newer sheet may already be current; only this callback's own sheet is
                    // cleared, so the newer one stays tracked.
                    if (current == sheet) {
                        current = null;
                    }
                }
            }
        }, false);
        sheet.show(manager, tag);
    }
}
