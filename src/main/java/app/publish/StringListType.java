package app.publish;

import Ib.a_2;

import java.util.List;

/**
 * Exists only to supply getType() for List<String> JSON conversion.
 */
public final class StringListType extends a_2<List<String>> {}
