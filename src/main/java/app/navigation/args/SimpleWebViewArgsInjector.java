/*
 * Sets the url field of SimpleWebViewActivity from the Bundle or the JSON query string it carries,
 * and skips any other object.
 */
package app.navigation.args;

import android.os.Bundle;

import org.json.JSONObject;

public final class SimpleWebViewArgsInjector extends router.ArgsInjector {

    @Override
    public void inject(Object object, Bundle args) throws Exception {
        if (!(object instanceof com.velnodor.app.view.webview.activity.SimpleWebViewActivity)) {
            return;
        }
        com.velnodor.app.view.webview.activity.SimpleWebViewActivity target = ((com.velnodor.app.view.webview.activity.SimpleWebViewActivity) (object));
        JSONObject json = null;
        if (args.containsKey("polaris_json_query")) {
            json = new JSONObject(args.getString("polaris_json_query"));
        }

        {java.lang.String value = (java.lang.String)getArg(new String[]{"url"}, args, json, java.lang.String.class); 
// Both branches leave target.url equal to the lookup result, so a missing url clears the field to
// null.
if (value != null) target.url = value; else  target.url = null; }

    }
}
