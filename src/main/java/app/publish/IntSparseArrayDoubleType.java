/*
 * Captures the generic SparseArray<Double> type so Gson can deserialize values with it.
 */
package app.publish;

import com.google.gson.reflect.TypeToken;


import android.util.SparseArray;

public final class IntSparseArrayDoubleType extends TypeToken<SparseArray<Double>> {}
