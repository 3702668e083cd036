package refresh2;

import android.content.Context;

/**
 * Builds the footer component for a refresh layout.
 */
public interface FooterFactory{
    /**
     * 创建底部组件
     * @param context 上下文
     * @param layout 刷新布局
     * @return 底部组件
     */
    RefreshFooter createFooter(Context context, RefreshKernel layout);
}
