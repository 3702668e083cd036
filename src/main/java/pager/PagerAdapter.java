/*
 * Abstract page supplier for a paged container: subclasses give the page count and the
 * view-to-object test. Each ViewGroup method casts its container to View and calls the deprecated
 * View overload. Those defaults either throw or do nothing, so for instantiate and destroy a
 * subclass must override one of the two layers. Data set observers live in a DataSetObservable,
 * apart from the single observer field that is set under the instance lock.
 */
package pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/**
 * 类似{@link android.widget.AdapterView}的适配器，为分页容器提供页面。
 */
public abstract class PagerAdapter {
    /**
     * Holds the observers added by registerDataSetObserver and removed by
     * unregisterDataSetObserver.
     */
    public final DataSetObservable observable = new DataSetObservable();
    /**
     * Single observer slot, written under the instance lock in setObserver and kept apart from the
     * registered observers.
     */
    public DataSetObserver observer;

    /**
     * 返回此适配器表示的数据集中的项目数。
     *
     * @return 数据集的计数
     */
    public abstract int getCount();

    /**
     * 判断页面视图是否与 {@link #instantiateItem} 返回的对象关联。
     *
     * @param view 要检查关联性的视图
     * @param obj  {@link #instantiateItem} 返回的对象
     * @return true 如果给定视图表示给定对象 <code>obj</code>.
     */
    public abstract boolean isViewFromObject(View view, Object obj);

    /**
     * 返回给定位置页面的标题，默认为 null。
     */
    public CharSequence getPageTitle(int position) {
        // Null means the page has no title.
        return null;
    }

    /**
     * 返回一个当前指定的视图宽度比例
     */
    public float getPageWidth(int position) {
        // 1.0 means a page fills the full container width; a subclass returning 0.5 would make the
        // page half as wide.
        return 1.f;
    }

    /**
     * 创建给定位置的页面；子类未重写时抛出异常。
     */
    @Deprecated
    public Object instantiateItem(View container, int position) {
        // Thrown when neither this nor the ViewGroup overload is overridden, because the ViewGroup
        // version delegates here.
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    /**
     * 销毁给定位置的页面；子类未重写时抛出异常。
     */
    @Deprecated
    public void destroyItem(View container, int position, Object object) {
        // Same rule as instantiateItem: reached through the ViewGroup overload unless one of the
        // two is overridden.
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    /**
     * 设置当前主要页面，默认不做任何事。
     */
    @Deprecated
    public void setPrimaryItem(View container, int position, Object object) {
    }

    /**
     * 结束更新页面，默认不做任何事。
     */
    @Deprecated
    public void finishUpdate(View container) {
    }

    /**
     * 保存适配器状态，默认返回 null。
     */
    public Parcelable saveState() {
        // Null means there is no state to save.
        return null;
    }

    /**
     * 恢复由 {@link #saveState} 保存的状态，默认不做任何事。
     */
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * 返回对象所在位置，默认 -1 表示位置未改变。
     */
    public int getItemPosition(Object object) {
        return -1;
    }

    /**
     * 开始更新页面。
     */
    public void startUpdate(ViewGroup container) {
        // Delegates to the deprecated View variant, which does nothing by default, so a subclass
        // may override either one.
        startUpdate((View) container);
    }

    @Deprecated
    public void startUpdate(View container) {}

    /**
     * 创建给定位置的页面并加入容器.
     *
     * @param container 包含这个对象的视图
     * @param position  要新增的下标
     *
     * @return 与新加页面引用的对象
     */
    public Object instantiateItem(ViewGroup container, int position) {
        // The cast sends the call to the View overload, which throws UnsupportedOperationException
        // unless it is overridden.
        return instantiateItem((View) container, position);
    }

    /**
     * 销毁给定位置的页面
     */
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Reaches the View overload, which throws unless it is overridden.
        destroyItem((View) container, position, object);
    }

    /**
     * 设置当前主要页面
     */
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Reaches the View overload, which does nothing by default.
        setPrimaryItem((View) container, position, object);
    }

    public void finishUpdate(ViewGroup container) {
        // Reaches the View overload, which does nothing by default.
        finishUpdate((View) container);
    }

    /**
     * 注册一个新的监听器来监视数据源
     */
    public void registerDataSetObserver(DataSetObserver observer) {
        // DataSetObservable throws if the observer is null or already registered.
        observable.registerObserver(observer);
    }

    /**
     * 注销数据源监听器，不在继续监听
     */
    public void unregisterDataSetObserver(DataSetObserver observer) {
        // DataSetObservable throws if the observer is null or was never registered.
        observable.unregisterObserver(observer);
    }

    public void setObserver(DataSetObserver observer) {
        // Locking on this makes the write visible to threads that later read the field while
        // holding the same lock.
        synchronized(this) {
            this.observer = observer;
        }
    }
}
