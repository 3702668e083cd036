/*
 * Sets PlayStemActivity.stem_id from the Bundle or its polaris_json_query JSON, and returns early
 * for any other target.
 */
package app.navigation.args;

import android.os.Bundle;

import org.json.JSONObject;

public final class PlayStemArgsInjector extends router.ArgsInjector {

    @Override
    public void inject(Object object, Bundle args) throws Exception {
        if (!(object instanceof com.velnodor.app.dynamic.activity.PlayStemActivity)) {
            return;
        }
        com.velnodor.app.dynamic.activity.PlayStemActivity target = ((com.velnodor.app.dynamic.activity.PlayStemActivity) (object));
        JSONObject json = null;
        if (args.containsKey("polaris_json_query")) {
            json = new JSONObject(args.getString("polaris_json_query"));
        }

        {java.lang.Long value = (java.lang.Long)getArg(new String[]{"stem_id", "stem_id"}, args, json, long.class); 
// The boxed Long is unboxed into the field; when no value is found, stem_id becomes 0L,
// overwriting whatever it held.
if (value != null) target.stem_id = value; else  target.stem_id = 0L; }

    }
}
