/*
 * Shows a list of HotUserVO with a header layout at position 0 and user rows after it. refresh
 * fills the list, and each user row shows its follow state from followStatus. Follow taps are
 * forwarded by position to an optional listener. The adapter keeps the RecyclerView it is attached
 * to so that scrollToPosition can reach it.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HotUserItemBinding;
import app.recycler.DataBindingViewHolder;

import com.velnodor.app.R;
import com.velnodor.domain.home.model.HotUserVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Hot users offered in the empty follow feed. Position 0 is the header row; every other row is a
 * user with a follow button.
 */
public class UserAdapter extends RecyclerView.Adapter<DataBindingViewHolder<ViewDataBinding>> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_USER = 1;

    /**
     * The constructor replaces this with the caller's list, so caller and adapter share one
     * object; getItemCount treats a null list as empty.
     */
    public List<HotUserVO> data = new ArrayList<>();
    public Context context;
    public OnFollowClickListener followClickListener;
    public RecyclerView recyclerView;

    public UserAdapter(List<HotUserVO> data, Context context) {
        this.data = data;
        this.context = context;
    }

    public List<HotUserVO> getData() {
        return data;
    }

    public void setFollowClickListener(OnFollowClickListener followClickListener) {
        this.followClickListener = followClickListener;
    }

    /**
     * With clear the list is replaced, otherwise the users are appended.
     */
    public void refresh(boolean clear, List<HotUserVO> users) {
        // Skipping when users is data itself matters: clearing first would empty the shared list
        // and add nothing back, so refresh(true, getData()) would leave zero rows.
        if (users != data) {
            if (clear) {
                data.clear();
            }
            data.addAll(users);
        }
        notifyDataSetChanged();
    }

    public void scrollToPosition(int position) {
        // recyclerView stays null until onAttachedToRecyclerView runs, so a scroll asked for
        // earlier does nothing.
        if (recyclerView != null) {
            recyclerView.scrollToPosition(position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_USER;
    }

    @Override
    public DataBindingViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? R.layout.list_item_attention_header : R.layout.fragment_attention_list_item;
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        return new DataBindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder<ViewDataBinding> holder, int position) {
        // Only HotUserItemBinding rows are filled and any other binding is left as inflated. The
        // row's position indexes data directly.
        if (!(holder.binding instanceof HotUserItemBinding)) {
            return;
        }
        HotUserItemBinding binding = (HotUserItemBinding) holder.binding;
        HotUserVO user = data.get(position);
        binding.setUser(user);
        // followStatus 1 shows the followed text with the view selected; any other value shows the
        // follow text unselected.
        binding.nameText.setText(user.followStatus == 1 ? R.string.home_followed : R.string.home_follow);
        binding.nameText.setSelected(user.followStatus == 1);
        binding.nameText.setOnClickListener(v -> {
            if (followClickListener != null) {
                // The position is read at click time, so a row that has moved since binding still
                // reports its current place.
                followClickListener.onFollowClick(v, holder.getAdapterPosition());
            }
        });
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public interface OnFollowClickListener {
        void onFollowClick(View view, int position);
    }
}
