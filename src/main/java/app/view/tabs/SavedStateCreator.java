/*
 * Parcelable creator that rebuilds tab strip saved state from a Parcel through the SavedState
 * parcel constructor and allocates SavedState arrays of the requested size.
 */
package app.view.tabs;

import android.os.Parcel;
import android.os.Parcelable;

import com.velnodor.base.view.component.PagerSlidingTabStrip;

public final class SavedStateCreator implements Parcelable.Creator<PagerSlidingTabStrip.SavedState> {
    @Override
    public PagerSlidingTabStrip.SavedState createFromParcel(Parcel in) {
        return new PagerSlidingTabStrip.SavedState(in);
    }

    @Override
    public PagerSlidingTabStrip.SavedState[] newArray(int size) {
        return new PagerSlidingTabStrip.SavedState[size];
    }
}
