/*
 * Builds one shared Gson at class load. It writes nulls, serializes complex map keys, and reads
 * strings through NullSafeStringAdapter.
 */
package app.util3;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;


public class GsonProvider {

    public static Gson gson;

    static {
        GsonBuilder builder = new GsonBuilder();
        builder.serializeNulls();
        builder.enableComplexMapKeySerialization();
        builder.registerTypeAdapter(String.class, new NullSafeStringAdapter() );
        gson = builder.create();

    }

}
