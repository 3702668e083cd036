package publish.dynamic;

import com.velnodor.app.publish.bottomsearch.viewmodel.Tap;

/**
 * 选择完成回调：传递被选中的 {@link Tap}。
 */
public interface TapSelectionCallback {
    /**
     * @param tap 被选中的对象。
     */
    void onTapSelected(Tap tap);
}
