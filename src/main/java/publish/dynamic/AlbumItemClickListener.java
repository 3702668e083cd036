/*
 * Handles every album row click by getting the row's DataBinding from the clicked root view and
 * passing it through the adapter to AlbumFragment.onItemClicked.
 */
package publish.dynamic;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.AlbumBaseBinding;

/**
 * AlbumItem 的统一点击监听器（避免对每个 ViewHolder 绑定匿名内部类）。
 */
public class AlbumItemClickListener implements View.OnClickListener {

    public final AlbumFragment.AlbumAdapter adapter; // 回溯到 Adapter 获取 Fragment 引用

    public AlbumItemClickListener(AlbumFragment.AlbumAdapter adapter) { this.adapter = adapter; }

    @Override
    public void onClick(View v) {
        // 通过 DataBinding 提取对应条目的绑定对象
        AlbumBaseBinding binding = DataBindingUtil.getBinding(v);
        // getBinding yields null for a view that has no binding, and such clicks are dropped.
        if (binding == null) return;
        adapter.getFragment().onItemClicked(binding);
    }
}
