/*
 * Parcelable creator that rebuilds a TestActivity.ParcelableObject by passing the parcel to its
 * constructor, and allocates arrays of the requested size whose entries start as null.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.velnodor.app.TestActivity;

public final class ParcelableObjectCreator implements Parcelable.Creator<TestActivity.ParcelableObject> {
    @Override
    public TestActivity.ParcelableObject createFromParcel(Parcel source) {
        return new TestActivity.ParcelableObject(source);
    }

    @Override
    public TestActivity.ParcelableObject[] newArray(int size) {
        return new TestActivity.ParcelableObject[size];
    }
}
