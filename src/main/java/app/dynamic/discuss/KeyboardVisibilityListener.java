package app.dynamic.discuss;

import app.util.KeyboardUtils;

public class KeyboardVisibilityListener implements KeyboardUtils.KeyboardVisibilityCallback {
    public final DiscussFragment owner;

    public KeyboardVisibilityListener(DiscussFragment discussFragment) {
        this.owner = discussFragment;
    }

    /**
     * When the keyboard hides while the edit dialog exists and is visible, it is dismissed.
     * Always returns false.
     */
    @Override
    public boolean onVisibilityChanged(boolean visible, int height) {

        if (!visible) {
            if (owner.editDialog != null && owner.editDialog.isVisible()) {

                owner.editDialog.dismiss();
            }

        }

        return false;

    }
}
