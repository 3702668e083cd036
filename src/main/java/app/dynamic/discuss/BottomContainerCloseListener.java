/*
 * Holds the DiscussFragment it was made for; createBottomContainerListener installs it on that
 * fragment's bottom container.
 */
package app.dynamic.discuss;

import com.velnodor.app.dynamic.fragment.BottomContainer;

public class BottomContainerCloseListener implements BottomContainer.SwipeListener {
    public final DiscussFragment owner;

    public BottomContainerCloseListener(DiscussFragment discussFragment) {
        this.owner = discussFragment;
    }

    /**
     * Dragging the bottom container closed dismisses this whole fragment.
     */
    @Override
    public void onDragClose() {
        // BottomDialogFragment.dismiss does nothing once the fragment is no longer added.
        owner.dismiss();

    }
}
