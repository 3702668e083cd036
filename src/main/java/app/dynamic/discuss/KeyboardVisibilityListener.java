package app.dynamic.discuss;

import app.util.KeyboardUtils;

public class KeyboardVisibilityListener implements KeyboardUtils.KeyboardVisibilityCallback {
    public final DiscussFragment owner;

    public KeyboardVisibilityListener(DiscussFragment discussFragment) {
        this.owner = discussFragment;
    }

    /**
     * When the keyboard hides while the edit dialog exists and ia() is true, Ha() is called on it.
     * Always returns false.
     */
    @Override
    public boolean onKeyboardChanged(boolean visible, int height) {

        if (!visible) {
            if (DiscussFragment.getEditDialog(owner) != null && DiscussFragment.getEditDialog(owner).ia()) {

                DiscussFragment.getEditDialog(owner).Ha();
            }

        }

        return false;

    }
}
