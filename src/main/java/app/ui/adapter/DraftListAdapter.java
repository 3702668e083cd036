/*
 * Binds DraftDynamic entries to item_draft rows and supplies each row's display text. Binding sets
 * the draft and this adapter on the binding, decodes the cover file into the image, and attaches
 * delete and open listeners that carry the row position. A delete goes through
 * PublishHelper.removeDraft and drops the row only when that call reports success.
 */
package app.ui.adapter;

import app.databinding.ItemDraftBinding;
import app.recycler.BaseListAdapter;
import app.recycler.DataBindingListAdapter;
import app.recycler.DataBindingViewHolder;
import app.util.AppContextHolder;
import app.publish.entry.PublishHelper;
import loadingstate.DraftTextProvider;

import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import com.velnodor.app.R;
import com.velnodor.app.publish.DraftDynamic;

import java.util.List;

/**
 * 草稿列表适配器
 */

public class DraftListAdapter extends DataBindingListAdapter<DraftDynamic, ItemDraftBinding>
        implements DraftTextProvider {

    /**
     * Set through setOnItemClickListener and read by DraftItemClickListener through
     * getItemClickCallback. A null value means row clicks are ignored.
     */
    public BaseListAdapter.ItemClickCallback<DataBindingViewHolder<ItemDraftBinding>> itemClickCallback;

    public DraftListAdapter(List<DraftDynamic> items) {
        super(items);
    }

    public static void requestDelete(DraftListAdapter adapter, int position) {
        adapter.deleteDraft(position);
    }

    public static BaseListAdapter.ItemClickCallback getItemClickCallback(DraftListAdapter adapter) {
        return adapter.itemClickCallback;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_draft;
    }

    /**
     * 移除草稿
     *
     * @param position 草稿所在position
     */
    public final void deleteDraft(final int position) {
        boolean result = PublishHelper.removeDraft(getItems().get(position).id);
        if (result) {
            removeItem(position);
            // Refreshes every row, so the listeners, which hold bind-time positions, are rebuilt
            // with the shifted indices.
            notifyDataSetChanged();
        } else {
            // On failure the list stays unchanged, and a short toast says the draft cannot be
            // deleted while it is publishing.
            Toast.makeText(AppContextHolder.getContext(), "正在发布中无法删除", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void bindItem(final DataBindingViewHolder<ItemDraftBinding> holder, final int position) {
        // The adapter itself is passed in, so the layout receives this DraftTextProvider.
        holder.binding.setDraft(getItems().get(position));
        holder.binding.setProduct(this);
        // 设置封面
        holder.binding.coverImage.setImageBitmap(
                BitmapFactory.decodeFile(getItems().get(position).cover));
        // 设置删除点击事件
        holder.binding.statusText.setOnClickListener(new DraftDeleteClickListener(this, position));
        // 设置草稿点击事件
        holder.binding.itemContainer.setOnClickListener(new DraftItemClickListener(this, holder, position));

    }

    @Override
    public void setOnItemClickListener(BaseListAdapter.ItemClickCallback<DataBindingViewHolder<ItemDraftBinding>> listener) {
        this.itemClickCallback = listener;
    }

    @Override
    public CharSequence getText(DraftDynamic draftInfo) {
        // 没有文字内容且没有话题时显示提示
        if (TextUtils.isEmpty(draftInfo.content) && TextUtils.isEmpty(draftInfo.topicName)) {
            // Shown when both content and topic are null or empty; the text says that no text has
            // been entered.
            return "未输入文字内容";
        } else {
            StringBuilder sb = new StringBuilder();
            // 存在话题，则以 #话题 开头
            String topicText;
            if (!TextUtils.isEmpty(draftInfo.topicName)) {
                topicText = "#" + draftInfo.topicName + " ";
                sb.append(topicText);
            } else {
                topicText = "";
            }
            // 存在内容，则追加内容
            if (!TextUtils.isEmpty(draftInfo.content)) {
                sb.append(draftInfo.content);
            }
            SpannableStringBuilder ssb = new SpannableStringBuilder(sb);

            // With topic "abc" and content "hi", the text is "#abc hi": the first colour spans 0
            // to 5 and the second spans 5 to 7. With no topic, the first span is empty at 0 and
            // the second covers all the content.
            ssb.setSpan(new ForegroundColorSpan(0xFFFF4D32), 0, topicText.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(0xFF333333),
                    topicText.length(), sb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            return ssb;
        }
    }
}
