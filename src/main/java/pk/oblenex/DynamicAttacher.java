package pk.oblenex;

import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.app.publish.pk.PkActivity;

public class DynamicAttacher implements dg.h_2<Dynamic, Dynamic>{


    public final PkActivity activity;

    public DynamicAttacher(PkActivity activity) {
        this.activity = activity;
    }


    /**
     * Binds the dynamic to the activity and passes the same object on unchanged.
     */
    public Dynamic attachDynamic(Dynamic dynamic) throws Exception{
        PkActivity.bindDynamicFor(activity, dynamic);
        return dynamic;
    }

    @Override
    public Dynamic apply(Dynamic dynamic) throws Exception {
        return attachDynamic(dynamic);
    }
}
