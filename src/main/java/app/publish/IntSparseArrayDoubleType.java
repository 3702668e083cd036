package app.publish;

import Ib.a_2;

import android.util.SparseArray;

/**
 * Parsed values come back as Double; JsonConverters narrows them to Integer.
 */
public final class IntSparseArrayDoubleType extends a_2<SparseArray<Double>> {}
