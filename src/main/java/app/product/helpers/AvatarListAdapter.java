/*
 * Shows up to six avatar image URLs as small bordered AvatarView items built in code, with no
 * layout file. createItemViewHolder sizes each view from avatarSize and gives it a right margin of
 * avatarOverlap so that neighbours overlap. onBindViewHolder maps each position to an index
 * counted back from the end of the capped count. That count from getItemCount drives both the
 * number of views and the reverse index.
 */
package app.product.helpers;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.BaseListAdapter;
import app.recycler.BaseViewHolder;
import app.util.ScreenUtils;

import com.velnodor.app.R;
import com.velnodor.app.product.viewmodel.ProductDetailActivityViewModel;
import com.velnodor.base.view.avatar.AvatarView;

public class AvatarListAdapter extends BaseListAdapter<String, BaseViewHolder> {
    public final ProductDetailActivityViewModel viewModel;
    public RecyclerView recyclerView;
    public AvatarListAdapter(ProductDetailActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewholder, int position) {
        super.onBindViewHolder(viewholder, position);
        // avatars are bound in reverse order
        int realpos = getItemCount() - 1 - position;
        ((AvatarView)viewholder.itemView).setAvatarUrl(getItem(realpos));
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        AvatarView avatarView = new AvatarView(parent.getContext());
        avatarView.setBorderWidth(ScreenUtils.dipToPx(1.5f));
        avatarView.setBorderColor(Color.WHITE);
        avatarView.setPlaceholder(R.drawable.avatar_placeholder);
        // avatarSize and avatarOverlap are read when each holder is created, so changing those
        // fields affects only views created afterwards.
        ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(avatarSize, avatarSize);
        mlp.rightMargin = avatarOverlap;
        avatarView.setLayoutParams(mlp);
        return new BaseViewHolder(avatarView);
    }

    // at most six avatars are shown
    @Override
    public int getItemCount() {
        int view = super.getItemCount();
        // With 9 items the count is 6, so position 0 binds item 5 and position 5 binds item 0.
        // Items 6 to 8 are never shown.
        view = view > 6 ? 6 : view;
        return view;
    }

    /**
     * Each avatar is 20dp square. The -5dp right margin below draws the next item 5dp into this
     * one's space.
     */
    public int avatarSize = ScreenUtils.dipToPx(20f);
    public int avatarOverlap = -ScreenUtils.dipToPx(5f);

}
