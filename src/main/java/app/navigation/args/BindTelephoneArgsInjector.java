/*
 * Fills BindTelephoneActivity.bindType from the launch Bundle, or from the JSON query string
 * stored in it, and leaves any other object untouched.
 */
package app.navigation.args;

import android.os.Bundle;

import org.json.JSONObject;

public final class BindTelephoneArgsInjector extends router.ArgsInjector {

    @Override
    public void inject(Object object, Bundle args) throws Exception {
        if (!(object instanceof com.velnodor.app.login.ui.activity.BindTelephoneActivity)) {
            return;
        }
        com.velnodor.app.login.ui.activity.BindTelephoneActivity target = ((com.velnodor.app.login.ui.activity.BindTelephoneActivity) (object));
        JSONObject json = null;
        // The optional polaris_json_query entry is parsed so getArg can look keys up there too;
        // malformed JSON makes the constructor throw JSONException out of inject.
        if (args.containsKey("polaris_json_query")) {
            json = new JSONObject(args.getString("polaris_json_query"));
        }

        {java.lang.Integer value = (java.lang.Integer)getArg(new String[]{"bindType", "bindType"}, args, json, int.class); 
// A missing value resets bindType to 0 instead of keeping its previous value.
if (value != null) target.bindType = value; else  target.bindType = 0; }

    }
}
