/*
 * Shows the device's videos in a three-column grid and turns a tapped video into the next publish
 * step. onCreate builds the view model and adapter, onViewCreated wires the grid and observes the
 * video list, and onResumeVisible fetches the list each time the page becomes visible. Every
 * emitted list replaces the adapter's contents through onChanged. A tap goes from
 * AlbumItemClickListener through the adapter back to onItemClicked. There, checkVideo rejects the
 * video, or a video over 3000 ms opens a routed page, or processVideo copies it into a new draft.
 */
package publish.dynamic;

import app.rx.ValueHolder;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import io.reactivex.Single;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AlbumBaseBinding;
import permission.PermissionHost;
import entry.EntryHelper;
import app.publish.entry.PublishRouter;
import app.publish.entry.ReadyCheck;
import app.publish.ui.AppUtils;
import app.publish.ui.BaseVisibleFragment;
import app.publish.ui.LayoutProvider;
import app.util.ToastUtils;

import app.glide.wrapper.ImageLoader;
import app.glide.wrapper.ImageRequest;



import com.velnodor.app.R;
import com.velnodor.app.publish.models.AlbumBean;
import com.velnodor.app.publish.models.AlbumVM;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 相册 Fragment：以三列网格展示视频列表，点击后按时长与文件大小校验，
 * 再交由路由页处理或直接生成草稿 Dynamic。
 */
public class AlbumFragment extends BaseVisibleFragment implements
        Observer<List<AlbumBean>>,
        ReadyCheck,
        LayoutProvider {

    public AlbumVM albumViewModel; // 视频列表 ViewModel
    public AlbumAdapter albumAdapter; // 本地适配器（内部类），负责缩略图与数据绑定

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // Inflates publish_album here directly, not through getLayoutId.
        return inflater.inflate(R.layout.publish_album, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // GridLayout 三列展示 RecyclerView
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // Must run after onCreate has created albumAdapter, because the adapter is attached here.
        setupRecycler(recyclerView); // 设置布局管理器 + 间距 + adapter
        // 观察视频列表变化
        albumViewModel.getVideos().observe(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields must be set before onViewCreated runs, since setupRecycler and the observe
        // call dereference them.
        albumViewModel = new ViewModelProvider(this).get(AlbumVM.class); // 获取 ViewModel
        albumAdapter = new AlbumAdapter(); // 初始适配器（后续列表更新触发 setAlbums）
    }

    @Override
    public int getLayoutId() {
        // Returns 0; the view comes from onCreateView instead.
        return 0;
    }

    @Override
    public boolean isAvailable() {
        // Always reports false to ReadyCheck callers.
        return false;
    }

    @Override
    public void onResumeVisible(boolean visible) {
        super.onResumeVisible(visible);
        if (visible) {
            // The cast requires the host activity to implement PermissionHost, otherwise a
            // ClassCastException is thrown.
            EntryHelper.bind(getActivity(), (PermissionHost) getActivity());
            // 拉取视频列表
            albumViewModel.fetch(getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        // 移除视频列表观察者
        albumViewModel.getVideos().removeObserver(this);
        // Removes the observer that onViewCreated registered, before super.onDestroyView() runs.
        super.onDestroyView();
    }

    /**
     * 初始化 RecyclerView：3 列网格布局 + 自定义间距装饰 + adapter 绑定。
     */
    public final void setupRecycler(RecyclerView recyclerView) {
        // Span count 3 gives three equal columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Adds 5 dp on the right and bottom of every cell.
        recyclerView.addItemDecoration(new GridSpacingDecoration()); // 添加间距装饰
        recyclerView.setAdapter(albumAdapter);
    }

    @Override
    public void onChanged(List<AlbumBean> albums) {
        // A null list empties the grid, since setAlbums clears first and skips addAll on null.
        albumAdapter.setAlbums(albums); // 更新适配器数据
    }

    /**
     * Item 点击业务：根据视频时长 & 文件大小决定提示、进入路由页或直接生成草稿。
     */
    public final void onItemClicked(AlbumBaseBinding binding) {
        // getAlbum returns the bean set in onBindViewHolder; with none bound, the tap is ignored.
        AlbumBean bean = binding.getAlbum();
        if (bean == null) return;
        String message = null;
        int checkResult = checkVideo(bean);
        // Each non-zero code that checkVideo can return has a case, so message is always set when
        // checkResult is not 0.
        switch (checkResult) {
            case 0:
                break; // 正常视频, 继续
            case 1: {
                message = "视频过短，换一个上传吧";
                break;
            }
            case 2: {
                message = "视频过长，换一个上传吧";
                break;
            }
            case 4: {
                message = "视频大于100M不可上传";
                break;
            }
        }
        if (checkResult != 0) {
            // 非法视频给出提示后直接 return（不做后续处理）
            ToastUtils.showToast(getContext(), message);
            return;
        }
        // 时长超过 3000ms 时交由路由页处理，否则直接生成草稿
        if (bean.duration > 3000) {
            // Route 4 receives the local video path under the key_source query parameter.
            Uri.Builder builder = PublishRouter.buildRouteUri(4);
            builder.appendQueryParameter("key_source", bean.path);
            PublishRouter.openUri(getActivity(), builder.build());
        } else {
            // Reached only when duration is exactly 3000 ms, because checkVideo rejects anything
            // shorter and longer videos take the route page.
            processVideo(bean);
        }
    }

    /**
     * 将选中的视频转换为草稿 Dynamic，并交由 DraftStoreObserver 处理。
     */
    public final void processVideo(AlbumBean bean) {
        // The mapper creates the draft and copies the file, the chain is handed ON_DESTROY through
        // observeLifecycle, and DraftStoreObserver passes the finished draft to PublishManager.
        Single.just(bean)
                .map(new AlbumToDynamicMapper(this))
                .compose(observeLifecycle(Lifecycle.Event.ON_DESTROY))
                .compose(new ValueHolder<>())
                .subscribe(new DraftStoreObserver(this));
    }

    /**
     * 校验视频基本有效性，返回错误码：0=合法，1=过短，2=过长，4=超大。
     */
    public final int checkVideo(AlbumBean bean) {
        // Duration checks come before size, so a 2000 ms video of 200 MB returns 1, not 4.
        if (bean.duration < 3000) return 1;
        // 300000 ms is five minutes; a video of exactly 300000 passes.
        if (bean.duration > 300000) return 2;
        // The limit works out to 104857600; a file of exactly that size passes.
        if (bean.fileSize > 100 * 1024 * 1024) return 4;
        return 0;
    }

    /**
     * 相册 Adapter：内部持有 fragment 引用。
     */
    public class AlbumAdapter extends RecyclerView.Adapter<AlbumViewHolder> {

        /**
         * Owned by the adapter and refilled in place by setAlbums, never swapped for the caller's
         * list.
         */
        public List<AlbumBean> albums = new ArrayList<>();
        /**
         * A single listener serves every row; it finds the item through the clicked view's
         * binding, so no position is stored.
         */
        public final View.OnClickListener clickListener = new AlbumItemClickListener(this);

        @Override
        public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating through DataBinding lets AlbumItemClickListener recover this binding later
            // from the root view.
            AlbumBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.publish_album_item,
                    parent,
                    false);
            return new AlbumViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(AlbumViewHolder holder, int position) {
            AlbumBean item = albums.get(position);
            holder.binding.cover.setTag(item); // 用 tag 校验避免回调错乱
            // Cover sources in priority order: a cover URL, then a bitmap already extracted,
            // otherwise a frame extracted asynchronously.
            if (!TextUtils.isEmpty(item.cover)) {
                // 使用图片加载库加载（带占位色块）
                ImageRequest<Drawable> builder = ImageLoader.with(
                        holder.binding.cover).load(item.cover);
                // Shows a solid color until the image arrives.
                builder.placeholder(new ColorDrawable(0xFFF2F2F2));
                builder.into(holder.binding.cover);
            } else if (item.bitmap != null) {
                // Set by an earlier AlbumBitmapLoader run on this same bean.
                holder.binding.cover.setImageBitmap(item.bitmap); // 已缓存 bitmap
            } else {
                // 懒加载缩略图：AlbumBitmapLoader 生成后回填
                Single.just(item)
                        .doOnSuccess(new AlbumBitmapLoader(this))
                        .compose(new ValueHolder<>())
                        .subscribe(new AlbumThumbnailObserver(this, holder));
            }
            holder.binding.title.setText(AppUtils.formatTime(
                    item.duration, true)); // 展示格式化时长
            // 视频合规时隐藏该视图，不合规时显示
            holder.binding.divider.setVisibility(checkVideo(item) == 0 ?
                    View.GONE : View.VISIBLE);
            holder.binding.getRoot().setOnClickListener(clickListener); // 重用统一监听器
            // onItemClicked reads this bean back through getAlbum, so it must be set for taps to
            // work.
            holder.binding.setAlbum(item); // 供 DataBinding 显示其它字段
        }

        @Override
        public int getItemCount() {
            return albums.size(); // 项总数
        }

        /**
         * Copies the elements into the adapter's own list, so later changes to the caller's
         * collection don't reach the grid until the next call.
         */
        public void setAlbums(Collection<? extends AlbumBean> albums) {
            this.albums.clear();
            if (albums != null) this.albums.addAll(albums);
            notifyDataSetChanged(); // 通知数据变化
        }

        public AlbumFragment getFragment() {
            // Works because AlbumAdapter is an inner, non-static class tied to one fragment
            // instance.
            return AlbumFragment.this; // 让外部监听器访问 Fragment
        }
    }

    /**
     * Holds the item binding so onBindViewHolder can reach cover, title and divider without
     * lookups.
     */
    static class AlbumViewHolder extends RecyclerView.ViewHolder {
        public AlbumBaseBinding binding; // 通过 DataBinding 管理视图
        public AlbumViewHolder(AlbumBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
