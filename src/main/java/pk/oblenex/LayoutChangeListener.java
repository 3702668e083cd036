package pk.oblenex;

import com.velnodor.app.publish.pk.PkActivity;

import app.publish.edit.RecordToolbar;

public class LayoutChangeListener implements RecordToolbar.FilmSelectListener {


    public final PkActivity activity;

    public LayoutChangeListener(PkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutSelected(LayoutMode layoutMode) {
        // The selected mode is advanced, so the mode after it becomes current.
        PkActivity.setLayoutMode(activity, layoutMode.next());

        // The layout is applied before the presenter and pager adapter get the same instance.
        PkActivity.getLayoutMode(activity).applyLayout(PkActivity.getBindingAlt(activity));
        // Movable only in a landscape mode with record state 0, the same rule as MovableObserver.
        PkActivity.getBindingAltTwo(activity).dragVideoView.setMovable(PkActivity.getLayoutMode(activity).isLandscape() && PkActivity.getPresenter(activity).getRecordState() == 0);
        PkActivity.getPresenter(activity).setLayoutMode(PkActivity.getLayoutMode(activity));
        PkActivity.getPagerAdapter(activity).setLayoutMode(PkActivity.getLayoutMode(activity));
    }
}
