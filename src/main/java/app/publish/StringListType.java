/*
 * Captures the generic List<String> type so Gson can deserialize JSON into it.
 */
package app.publish;

import com.google.gson.reflect.TypeToken;


import java.util.List;

public final class StringListType extends TypeToken<List<String>> {}
