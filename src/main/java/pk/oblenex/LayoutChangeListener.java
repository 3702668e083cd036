/*
 * Advances the page to the layout mode after the one the toolbar reports as selected, then applies
 * it everywhere.
 */
package pk.oblenex;

import com.velnodor.app.publish.pk.PkActivity;

import app.publish.edit.RecordToolbar;

public class LayoutChangeListener implements RecordToolbar.FilmSelectListener {


    public final PkActivity activity;

    public LayoutChangeListener(PkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFilmSelected(LayoutMode layoutMode) {
        // The next mode is stored first because every later step reads activity.layoutMode.
        activity.layoutMode = layoutMode.next();

        activity.layoutMode.applyLayout(activity.binding);
        // Dragging is allowed only for a landscape mode while the record state is 0, the same rule
        // MovableObserver applies.
        activity.binding.dragVideoView.setMovable(activity.layoutMode.isLandscape() && activity.presenter.getRecordState() == 0);
        activity.presenter.applyLayoutMode(activity.layoutMode);
        activity.pagerAdapter.setSelectedFilm(activity.layoutMode);
    }
}
