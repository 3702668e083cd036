/*
 * Loads the stored draft named by an intent's data URI as an RxJava map step, turning the Intent
 * into its Dynamic row.
 */
package app.publish;

import io.reactivex.functions.Function;

import android.content.Intent;

import app.publish.ui.AppUtils;
import com.velnodor.app.publish.local.Dynamic;

public class DraftLoader implements Function<Intent, Dynamic> {

    public final PublishManager manager;

    public DraftLoader(PublishManager manager) {
        this.manager = manager;
    }
    @Override
    public Dynamic apply(Intent intent) throws Exception {
        // A URI without draftId gives id 0; when no row matches, the check below fails the Single
        // instead of passing on null.
        long dynamicId = AppUtils.getLongParam(intent.getData(), "draftId", 0);
        Dynamic dynamic = this.manager.database.dynamicDao().getById(dynamicId);
        if (dynamic == null) {
            throw new IllegalStateException("获取动态数据为空");
        }
        return dynamic;
    }
}
