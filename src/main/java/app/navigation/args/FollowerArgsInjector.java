/*
 * Copies pageIndex and userId into a FollowerActivity from its argument Bundle, using the embedded
 * polaris_json_query JSON as a second source; other object types are ignored.
 */
package app.navigation.args;

import android.os.Bundle;

import org.json.JSONObject;

public final class FollowerArgsInjector extends router.ArgsInjector {

    @Override
    public void inject(Object object, Bundle args) throws Exception {
        if (!(object instanceof com.velnodor.app.user.activity.FollowerActivity)) {
            return;
        }
        com.velnodor.app.user.activity.FollowerActivity target = ((com.velnodor.app.user.activity.FollowerActivity) (object));
        // json stays null when no query string is present, and getArg then receives null as its
        // JSON source.
        JSONObject json = null;
        if (args.containsKey("polaris_json_query")) {
            json = new JSONObject(args.getString("polaris_json_query"));
        }

        {java.lang.Integer value = (java.lang.Integer)getArg(new String[]{"pageIndex", "pageIndex"}, args, json, int.class); 
// An absent pageIndex resets the field to 0, so a value from an earlier injection is not kept.
if (value != null) target.pageIndex = value; else  target.pageIndex = 0; }

        {java.lang.Long value = (java.lang.Long)getArg(new String[]{"userId", "userId"}, args, json, long.class); 
// userId falls back to 0L when neither source has it.
if (value != null) target.userId = value; else  target.userId = 0L; }

    }
}
