/*
 * Parcelable creator that rebuilds ExtendableSavedState from a parcel, with or without a class
 * loader, and allocates typed arrays of it.
 */
package app.savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.stateful.ExtendableSavedState;

public final class ExtendableSavedStateCreator implements Parcelable.ClassLoaderCreator<ExtendableSavedState> {
  @Override
  public ExtendableSavedState[] newArray(int size) {
    return new ExtendableSavedState[size];
  }

  @Override
  public ExtendableSavedState createFromParcel(Parcel source, ClassLoader loader) {
    return new ExtendableSavedState(source, loader, null);
  }

  @Override
  public ExtendableSavedState createFromParcel(Parcel source) {
    // The overload without a loader passes a null class loader.
    return new ExtendableSavedState(source, null, null);
  }
}
