package refresh2;

import android.content.Context;

/**
 * 刷新头部组件工厂
 */
public interface HeaderFactory {
    /**
     * 创建头部组件
     * @param context 上下文
     * @param layout 刷新布局
     * @return 头部组件
     */
    RefreshHeader createHeader(Context context, RefreshKernel layout);
}
