/*
 * Shows ResponseCallback items in item_city rows and reports row clicks to an optional listener.
 * It also scrolls a LinearLayoutManager to the first item whose section shares a first character
 * with a requested name. The layout manager must be set through setLayoutManager before
 * scrollToSection can move the list.
 */
package app.ui.adapter;

import app.recycler.BaseListAdapter;
import app.recycler.BaseViewHolder;

import section.ResponseCallback;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import com.velnodor.app.R;

public class SectionListAdapter<T extends ResponseCallback> extends BaseListAdapter {

    public OnSectionItemClickListener itemClickListener;
    public LinearLayoutManager layoutManager;

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater
                .from(parent.getContext()).inflate(R.layout.item_city, parent, false));
    }

    public void scrollToSection(String sectionName, int offset) {
        // An empty or missing list, or an empty section name, means no scroll.
        if (getItems() == null || getItems().isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(sectionName)) {
            return;
        }
        int size = getItems().size();
        for (int i = 0; i < size; i++) {
            // Only the first character is compared, and each item's section must be non-empty for
            // substring(0, 1) to succeed. Example: name "Beijing" with offset 2, over sections
            // starting A and B, scrolls to index 3.
            if (TextUtils.equals(sectionName.substring(0, 1),
                    ((ResponseCallback) getItems().get(i)).getSection().substring(0, 1))) {
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(i + offset, 0);
                    return;
                }
            }
        }
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setOnSectionItemClickListener(OnSectionItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position) {
        final ResponseCallback item = (ResponseCallback) getItems().get(position);
        TextView idView = holder.itemView.findViewById(2131296923);
        idView.setText(item.getContent());
        // Reads the listener at click time and passes the bind-time position along with the item.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onSectionItemClick(position, item);
            }

        });
    }

    public interface OnSectionItemClickListener {

        /**
         * 当前section选择项
         *
         * @param position position
         */
        void onSectionItemClick(int position, ResponseCallback item);
    }

}
