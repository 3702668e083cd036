/*
 * Fills productId and topicId of ProductDetailActivity from the Bundle or the JSON query string it
 * may carry, and skips other objects.
 */
package app.navigation.args;

import android.os.Bundle;

import org.json.JSONObject;

public final class ProductDetailArgsInjector extends router.ArgsInjector {

    @Override
    public void inject(Object object, Bundle args) throws Exception {
        if (!(object instanceof com.velnodor.app.product.activity.ProductDetailActivity)) {
            return;
        }
        com.velnodor.app.product.activity.ProductDetailActivity target = ((com.velnodor.app.product.activity.ProductDetailActivity) (object));
        JSONObject json = null;
        if (args.containsKey("polaris_json_query")) {
            json = new JSONObject(args.getString("polaris_json_query"));
        }

        {java.lang.Long value = (java.lang.Long)getArg(new String[]{"productId", "product_id", "id"}, args, json, long.class); 
// The key list ends with id, which also appears in topicId's list below, so a single id argument
// is offered to both fields.
if (value != null) target.productId = value; else  target.productId = 0L; }

        {java.lang.Long value = (java.lang.Long)getArg(new String[]{"topicId", "topic_id", "id"}, args, json, long.class); 
// topicId defaults to 0L when none of topicId, topic_id or id yields a value.
if (value != null) target.topicId = value; else  target.topicId = 0L; }

    }
}
