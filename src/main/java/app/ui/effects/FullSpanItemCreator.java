/*
 * Parcelable creator that rebuilds a LazySpanLookup.FullSpanItem from a parcel through its Parcel
 * constructor. It also supplies typed arrays of the requested size, so Android can unparcel these
 * items.
 */
package app.ui.effects;

import android.os.Parcel;
import android.os.Parcelable;

import com.velnodor.app.view.StaggeredGridLayoutManager;

public final class FullSpanItemCreator implements Parcelable.Creator<StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem> {
    @Override
    public StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem createFromParcel(Parcel in) {
        return new StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem(in);
    }

    @Override
    public StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem[] newArray(int size) {
        return new StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem[size];
    }
}
