/*
 * Map step of DeleteDialogListener's chain: casts the loaded item to Dynamic, fills it with
 * product info from the listener's activity, and returns the same instance.
 */
package publish.dynamic;

import io.reactivex.functions.Function;

import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.app.publish.steps.DynamicActivity;


/**
 * 草稿转换器：将页面当前的产品信息写入重新读取的 Dynamic 后透传。
 */
public class DeleteDraftMapper implements Function {

    public final DeleteDialogListener listener; // 依赖监听器中的 activity 引用

    public DeleteDraftMapper(DeleteDialogListener listener) { this.listener = listener; }

    @Override
    public Object apply(Object o) throws Exception {
        // Raw type: a non-Dynamic item throws ClassCastException, which the Rx map turns into an
        // error downstream.
        Dynamic dynamic = (Dynamic) o;
        saveDynamic(dynamic);
        return dynamic;
    }

    public Dynamic saveDynamic(Dynamic dynamic) throws Exception {
        DynamicActivity.fillProductInfoOf(listener.activity, dynamic);
        return dynamic;
    }
}
