/*
 * Parcelable creator for StaggeredGridLayoutManager.SavedState. createFromParcel rebuilds the
 * state through its Parcel constructor, and newArray allocates a typed array of the requested
 * size.
 */
package app.ui.effects;

import android.os.Parcel;
import android.os.Parcelable;

import com.velnodor.app.view.StaggeredGridLayoutManager;

public final class SavedStateCreator implements Parcelable.Creator<StaggeredGridLayoutManager.SavedState> {
    @Override
    public StaggeredGridLayoutManager.SavedState createFromParcel(Parcel in) {
        return new StaggeredGridLayoutManager.SavedState(in);
    }

    @Override
    public StaggeredGridLayoutManager.SavedState[] newArray(int size) {
        return new StaggeredGridLayoutManager.SavedState[size];
    }
}
