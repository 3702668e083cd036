/*
 * Sets searchType on ProductDynamicFragment from its arguments Bundle or the polaris_json_query
 * JSON inside it, and ignores any other object.
 */
package app.navigation.args;

import android.os.Bundle;

import org.json.JSONObject;

public final class SearchArgsInjector extends router.ArgsInjector {

    @Override
    public void inject(Object object, Bundle args) throws Exception {
        if (!(object instanceof app.product.ui.ProductDynamicFragment)) {
            return;
        }
        app.product.ui.ProductDynamicFragment target = ((app.product.ui.ProductDynamicFragment) (object));
        JSONObject json = null;
        if (args.containsKey("polaris_json_query")) {
            json = new JSONObject(args.getString("polaris_json_query"));
        }

        {java.lang.Integer value = (java.lang.Integer)getArg(new String[]{"searchType"}, args, json, int.class); 
// Only the searchType key is tried, and without a value the field is set to 0.
if (value != null) target.searchType = value; else  target.searchType = 0; }

    }
}
