/*
 * Adapts an observable data list to a RecyclerView with an optional header row and footer row
 * around the data rows. Edits to items are reported while changeCallback is registered:
 * ListChangeCallback shifts their positions by the header count and passes a notify task to the
 * executor. Adding or removing header and footer views notifies the first or the last row
 * directly. Data holders come from createItemViewHolder and get a click listener, and binding
 * passes data indexes to bindItem. Each container is sized to the layout manager when its holder
 * is created, so this needs the adapter to be attached.
 */
package app.recycler;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;

import concurrent.TaskExecutor;

/**
 * Lays out positions as headers, then data items, then footers. Header views are children of one
 * LinearLayout and footer views of another, and each container counts as one row while it has
 * children.
 */
public abstract class BaseListAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH>
        implements HeaderFooterSupport, ItemRangeSupport {

    /**
     * Fixed types for the container rows; getDataViewType must return other values, or data rows
     * are created and skipped as if they were containers.
     */
    public final int headerViewType;
    public final int footerViewType;

    /**
     * While changeCallback is registered, editing this list directly updates the RecyclerView;
     * replaceItems and setItems detach the callback for silent swaps.
     */
    public final ObservableList<T> items;
    public LinearLayout headerLayout;
    public LinearLayout footerLayout;
    /**
     * Set on attach and cleared on detach; sizing returns early and scrolling does nothing while
     * it is null.
     */
    public RecyclerView recyclerView;
    public ItemClickCallback<VH> itemClickListener;

    /**
     * Milliseconds of the last checked click; starting at 0 means the first click is rapid only if
     * the interval exceeds the current time in milliseconds.
     */
    public long lastClickTime = 0;
    /**
     * The default of 0 turns the rapid-click check off in ItemClickListener.
     */
    public int clickIntervalMillis;

    /**
     * Cleared when a container is created, so each container is sized once.
     */
    public boolean layoutApplied = false;

    // Diff util
    public TaskExecutor executor = TaskExecutor.getInstance();
    public AsyncListDiffer<T> differ;
    /**
     * Held in a field so the same instance can be removed and re-added around silent list updates.
     */
    public final ObservableList.OnListChangedCallback<ObservableList<T>> changeCallback;

    public BaseListAdapter() {
        this(null, null);
    }

    /**
     * ListChangeCallback and ItemClickListener reach the executor, click settings and listener
     * through these static accessors.
     */
    public static TaskExecutor getExecutor(BaseListAdapter adapter) {
        return adapter.executor;
    }

    public static int getClickInterval(BaseListAdapter adapter) {
        return adapter.clickIntervalMillis;
    }

    public static boolean checkRapidClick(BaseListAdapter adapter) {
        return adapter.isRapidClick();
    }

    public static ItemClickCallback getItemClickListener(BaseListAdapter adapter) {
        return adapter.itemClickListener;
    }

    public BaseListAdapter(List<T> list, DiffUtil.ItemCallback<T> diff) {
        this.headerViewType = -10000;
        this.footerViewType = -20000;
        this.items = new ObservableArrayList<>();
        this.changeCallback = new ListChangeCallback(this);
        this.differ = new AsyncListDiffer<>(new AdapterListUpdateCallback(this),
                new AsyncDifferConfig.Builder<>(diff).build());
        if (list != null && list.size() > 0) {
            // The initial items are added before the callback is registered, so they send no
            // notify tasks.
            this.items.addAll(list);
        }
        this.items.addOnListChangedCallback(changeCallback);
    }

    public static class ChangeObserver extends RecyclerView.AdapterDataObserver {

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }

        @Override
        public void onChanged() {
            // Every change ends in a NullPointerException
            throw null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example with one header, three items and one footer: the count is 5, position 0 is the
        // header, 4 is the footer, and 2 asks getDataViewType for data index 1.
        if (position == 0 && getHeaderCount() > 0) {
            return headerViewType;
        } else if (position == getItemCount() - 1 && getFooterCount() > 0) {
            return footerViewType;
        } else {
            return getDataViewType(position - getHeaderCount());
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        // Each container adds at most one row, for example two header views, three items and no
        // footer give 1 + 3 + 0 = 4.
        return getHeaderCount() + items.size() + getFooterCount();
    }

    public int getHeaderCount() {
        // This is 1 for any number of header views, because they all sit in one LinearLayout row.
        return headerLayout == null || headerLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int getFooterCount() {
        return footerLayout == null || footerLayout.getChildCount() == 0 ? 0 : 1;
    }

    /**
     * 获取数据类型
     * 如果你需要在列表中添加多种类型的子项（和其它写法有一定冲突）
     * 请重写此方法返回需要的数据类型，然后根据这个类型在 onCreateViewHolder() 方法上调用不同的子项布局
     * 注意：不要轻易尝试复写 getItemViewType() 方法，因为如果不慎出错，会导致头部布局或尾部布局显示异常
     *
     * @param position 位置
     * @return 此方法会被调用在包含头部布局偏移在内的位置（完成将会加这个值），你不需要再去除去头部布局的数量
     */
    public int getDataViewType(int position) {
        // Adds the header count back, so super.getItemViewType receives the adapter position.
        return super.getItemViewType(getHeaderCount() + position);
    }

    /**
     * Header and footer span all columns in a staggered grid. This is read when a container is
     * first sized.
     */
    public boolean isFullSpan() {
        return true;
    }

    public final void updateHeaderFooterLayout() {
        // The early returns for a missing RecyclerView or layout manager leave the flag unset, so
        // the next container holder that is created tries again.
        if (layoutApplied) return;
        if (headerLayout == null && footerLayout == null) return;
        if (recyclerView == null) return;

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager == null) return;

        // Vertical is kept for other managers; GridLayoutManager is a LinearLayoutManager subclass
        // and takes the first branch.
        int orientation = LinearLayout.VERTICAL;
        if (manager instanceof LinearLayoutManager) {
            orientation = ((LinearLayoutManager) manager).getOrientation();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            orientation = ((StaggeredGridLayoutManager) manager).getOrientation();
        }
        boolean isHorizontal = (orientation == LinearLayout.HORIZONTAL);

        // Along the scroll axis the container wraps its content and across it fills the parent,
        // for example 'MATCH_PARENT' wide and 'WRAP_CONTENT' tall when vertical.
        RecyclerView.LayoutParams params;
        if (manager instanceof StaggeredGridLayoutManager) {
            params = new StaggeredGridLayoutManager
                    .LayoutParams(isHorizontal ? RecyclerView.LayoutParams.WRAP_CONTENT : RecyclerView.LayoutParams.MATCH_PARENT,
                    isHorizontal ? RecyclerView.LayoutParams.MATCH_PARENT : RecyclerView.LayoutParams.WRAP_CONTENT);
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(isFullSpan());
        } else {
            params = new RecyclerView.LayoutParams(isHorizontal ? RecyclerView.LayoutParams.WRAP_CONTENT : RecyclerView.LayoutParams.MATCH_PARENT,
                    isHorizontal ? RecyclerView.LayoutParams.MATCH_PARENT : RecyclerView.LayoutParams.WRAP_CONTENT);
        }

        // The footer gets its own copy of this params object.
        if (headerLayout != null && headerLayout.getLayoutParams() == null) {
            headerLayout.setOrientation(orientation);
            headerLayout.setLayoutParams(params);
        }
        // Only containers without layout params are changed, so params a caller set earlier are
        // kept.
        if (footerLayout != null && footerLayout.getLayoutParams() == null) {
            footerLayout.setOrientation(orientation);
            footerLayout.setLayoutParams(copyParams(params));
        }
        // Set even when one container is null; addHeader and addFooter clear it when they create a
        // container later.
        layoutApplied = true;
    }

    private RecyclerView.LayoutParams copyParams(RecyclerView.LayoutParams source) {
        // Copies only width, height and the full-span flag.
        if (source instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams copy =
                    new StaggeredGridLayoutManager.LayoutParams(source.width, source.height);
            copy.setFullSpan(((StaggeredGridLayoutManager.LayoutParams) source).isFullSpan());
            return copy;
        }
        return new RecyclerView.LayoutParams(source.width, source.height);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        VH holder = null;
        // Any exception is printed and swallowed; holder then stays null and the
        // NullPointerException below reports the view type, as it does when createItemViewHolder
        // returns null.
        try {
            // The header holder wraps the one shared headerLayout, and that container is sized on
            // its first holder.
            if (viewType == headerViewType && getHeaderCount() > 0 && headerLayout != null) {
                //noinspection unchecked
                holder = (VH) new BaseViewHolder(headerLayout);
                updateHeaderFooterLayout();
            } else if (viewType == footerViewType && getFooterCount() > 0 && footerLayout != null) {
                //noinspection unchecked
                holder = (VH) new BaseViewHolder(footerLayout);
                updateHeaderFooterLayout();
            } else {
                holder = createItemViewHolder(viewGroup, viewType);
                // Only data holders get the listener, and only if setOnItemClickListener was
                // called before the holder was created.
                attachClickListener(holder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (holder != null) {
            return holder;
        }
        throw new NullPointerException("创建ViewHolder失败，ViewType:" + viewType);
    }

    public abstract VH createItemViewHolder(ViewGroup viewGroup, int i);

    public void attachClickListener(VH holder) {
        if (holder == null) return;
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new ItemClickListener(this, holder));
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        int viewType = getItemViewType(position);
        // Containers already hold their views, so only data rows are bound, for example with one
        // header, position 1 binds data index 0.
        if (viewType == headerViewType || viewType == footerViewType) return;
        bindItem(holder, position - getHeaderCount());
    }

    /**
     * The default is empty, so subclasses override it to fill data rows.
     */
    public void bindItem(VH holder, int position) {
        // Do nothing
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public void setClickInterval(int interval) {
        clickIntervalMillis = interval;
    }

    /**
     * Example with an interval of 500: clicks at 1000 and 1300 give 300, which is rapid. A
     * negative gap from a clock moved back is not.
     */
    public final boolean isRapidClick() {
        long current = System.currentTimeMillis();
        long intervalMillis = current - lastClickTime;
        // Updated on every call, rapid or not, so a burst of clicks each closer than the interval
        // stays blocked.
        lastClickTime = current;
        return intervalMillis >= 0 && intervalMillis <= clickIntervalMillis;
    }

    public void setOnItemClickListener(ItemClickCallback<VH> listener) {
        this.itemClickListener = listener;
    }

    public interface ItemClickCallback<V extends BaseViewHolder> {

        void onItemClick(V holder, int position);
    }

    // 注意！！！这里的size返回多少需要想清！
    // 这个size将会决定总数量，加上头部和尾部之后，能传递到RecyclerView上用于ItemDecorator分割判断
    public ObservableList<T> getItems() {
        return items;
    }

    public int getDataCount() {
        return items.size();
    }

    /**
     * Positions at or past the end give null; negative positions go on to the list.
     */
    public T getItem(int position) {
        return position >= items.size() ? null : items.get(position);
    }

    public void replaceItems(boolean notifyDataSet, List<T> items) {
        if (notifyDataSet) {
            // The clear happens while detached so it is not reported, then one
            // notifyDataSetChanged task goes to the executor and the re-added items are reported
            // as an insertion.
            this.items.removeOnListChangedCallback(changeCallback);
            this.items.clear();
            executor.execute(new NotifyDataSetChangedTask(this));
            this.items.addOnListChangedCallback(changeCallback);
            if (items != null) this.items.addAll(items);
        } else if (items != null) {
            this.items.addAll(items);
        }
    }

    public void setItems(boolean notifyDataSet, boolean replaceItem, List<T> items) {
        if (replaceItem) {
            replaceItems(notifyDataSet, items);
        } else {
            // Replace the data without notifying the adapter
            this.items.removeOnListChangedCallback(changeCallback);
            this.items.clear();
            if (items != null) this.items.addAll(items);
            this.items.addOnListChangedCallback(changeCallback);
        }
    }

    /**
     * Each of these edits goes through items, so the callback reports it with header-shifted
     * positions.
     */
    public final void addItem(int position, T item) {
        items.add(position, item);
    }

    public final void addAll(List<T> items) {
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public final T removeItem(int position) {
        return items.remove(position);
    }

    public void clear() {
        items.clear();
    }

    /**
     * Counts data items only, so header and footer rows do not affect the result.
     */
    public boolean isEmpty2() {
        return items.size() == 0;
    }

    public boolean removeHeader(View header) {
        // Returns true whenever both are non-null. Row 0 is reported removed if the container lost
        // its last child and changed otherwise.
        if (header != null && headerLayout != null) {
            headerLayout.removeView(header);
            if (getHeaderCount() == 0) {
                notifyItemRemoved(0);
            } else {
                notifyItemChanged(0);
            }
            return true;
        }
        return false;
    }

    public boolean removeFooter(View footer) {
        if (footer != null && footerLayout != null) {
            footerLayout.removeView(footer);
            if (getFooterCount() == 0) {
                // getItemCount has already dropped the footer row, so it equals the old footer
                // position, for example 1 + 3 + 1 rows had the footer at 4 and the count is now 4.
                notifyItemRemoved(getItemCount());
            } else {
                notifyItemChanged(getItemCount() - 1);
            }
            return true;
        }
        return false;
    }

    public View addHeader(View header, int index) {
        if (headerLayout == null) {
            // Created lazily from the header's context; the cleared flag lets the new container be
            // sized.
            headerLayout = new LinearLayout(header.getContext());
            layoutApplied = false;
        }
        headerLayout.addView(header, index);
        // The first child makes row 0 appear, and later children only change it.
        if (headerLayout.getChildCount() == 1) {
            notifyItemInserted(0);
        } else {
            notifyItemChanged(0);
        }
        return header;
    }

    public View addHeader(View header) {
        // Index 0 puts the new header above the earlier ones.
        return addHeader(header, 0);
    }

    public View addFooter(View footer, int index) {
        if (footerLayout == null) {
            footerLayout = new LinearLayout(footer.getContext());
            layoutApplied = false;
        }
        footerLayout.addView(footer, index);
        if (footerLayout.getChildCount() == 1) {
            // getItemCount now includes the new footer row, so count − 1 is its position.
            notifyItemInserted(getItemCount() - 1);
        } else {
            notifyItemChanged(getItemCount() - 1);
        }
        return footer;
    }

    public View addFooter(View footer) {
        // Index 0 puts the new footer above the earlier ones.
        return addFooter(footer, 0);
    }

    /**
     * 如果你需要滚动到指定位置，请使用此方法
     * 注意！！！这个方法依赖于getDataCount()方法
     * 所以当你做初始化列表时，如果你重写了getDataCount()方法并在其中设置了个比列表长度小的数字
     * 那么你想要设置滚动的position是大于getDataCount()的值的，所以这里不会生效。
     *
     * @param position position
     */
    public void scrollToPosition(int position) {
        // The bound check uses getDataCount, but the position goes unchanged to RecyclerView as an
        // adapter position, which counts the header row when there is one.
        if (recyclerView != null && position >= 0 && position < getDataCount()) {
            recyclerView.post(new ScrollToPositionTask(this, position));
        }
    }

    /**
     * 如果你需要平滑的滚动到指定位置，请使用此方法
     * 注意！！！这个方法依赖于getDataCount()方法
     * 所以当你做初始化列表时，如果你重写了getDataCount()方法并在其中设置了个比列表长度小的数字
     * 那么你想要设置滚动的position是大于getDataCount()的值的，所以这里不会生效。
     *
     * @param position position
     */
    public void smoothScrollToPosition(int position) {
        if (recyclerView != null && position >= 0 && position < getDataCount()) {
            recyclerView.post(new SmoothScrollTask(this, position));
        }
    }

}
