/*
 * Map step that casts each item to Dynamic, copies the activity's current product fields into it
 * through fillProductInfoOf, and returns that same instance.
 */
package publish.dynamic;

import io.reactivex.functions.Function;

import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.app.publish.steps.DynamicActivity;


/**
 * 草稿映射器：将页面当前的产品信息写入 Dynamic 后直接透传。
 */
public class SaveDraftMapper implements Function {

    public final DynamicActivity activity;

    public SaveDraftMapper(DynamicActivity activity) { this.activity = activity; }

    @Override
    public Object apply(Object o) throws Exception {
        // A non-Dynamic item throws ClassCastException, which the Rx map turns into an error
        // downstream.
        Dynamic dynamic = (Dynamic) o;
        saveDynamic(dynamic);
        return dynamic;
    }

    /**
     * 拷贝当前界面内的产品相关字段到 Dynamic。
     */
    public Dynamic saveDynamic(Dynamic dynamic) throws Exception {
        DynamicActivity.fillProductInfoOf(activity, dynamic);
        return dynamic;
    }
}
