/*
 * Two observable ints for a bound seek bar, its value and its maximum, kept from code shrinking.
 */
package com.velnodor.app.publish.steps.record;

import androidx.annotation.Keep;
import androidx.databinding.ObservableInt;

@Keep
public class SheetSeek {

    public final ObservableInt value = new ObservableInt();
    public final ObservableInt max = new ObservableInt();
}
