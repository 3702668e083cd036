/*
 * Map step that binds a dynamic to the activity and then passes the same object on down the chain.
 */
package pk.oblenex;

import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.app.publish.pk.PkActivity;

import io.reactivex.functions.Function;

public class DynamicAttacher implements Function<Dynamic, Dynamic>{


    public final PkActivity activity;

    public DynamicAttacher(PkActivity activity) {
        this.activity = activity;
    }


    public Dynamic attachDynamic(Dynamic dynamic) throws Exception{
        // Binding comes first so the activity already holds the dynamic when later steps see it.
        activity.bindDynamic(dynamic);
        return dynamic;
    }

    @Override
    public Dynamic apply(Dynamic dynamic) throws Exception {
        return attachDynamic(dynamic);
    }
}
