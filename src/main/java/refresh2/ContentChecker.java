package refresh2;

import android.view.View;

/**
 * 检测内容是否可以刷新或加载
 *
 */
public interface ContentChecker {
    /**
     * 检测是否可以下拉刷新
     *
     * @param content 内容
     */
    boolean canRefresh(View content);

    /**
     * 检测是否可以上拉加载
     *
     * @param content 内容
     */
    boolean canLoadMore(View content);
}
