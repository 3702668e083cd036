/*
 * Final step of AlbumFragment.processVideo: on success, hands the new draft to
 * PublishManager.recordRouter with the fragment's activity and the arguments 0 and 5.
 */
package publish.dynamic;

import app.publish.PublishManager;
import app.publish.ui.LoggingSingleObserver;

import com.velnodor.app.publish.local.Dynamic;

/**
 * 草稿生成完成后的回调：交给 PublishManager 继续路由。
 */
public class DraftStoreObserver extends LoggingSingleObserver<Dynamic> {

    public final AlbumFragment fragment;

    public DraftStoreObserver(AlbumFragment fragment) { this.fragment = fragment; }

    @Override
    public void handleSuccess(Dynamic t) {
        PublishManager.getInstance().recordRouter(fragment.getActivity(), t, 0, 5);
    }
}
