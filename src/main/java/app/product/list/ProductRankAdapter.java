/*
 * Feeds a vertical list of mixed sections: one product banner section, hot topic sections and
 * product rank sections, each shown as its own horizontally scrolling list. The section type comes
 * from the class of each item. inflateBinding builds and wires the matching binding once, and
 * bindItem fills it with the item's data on every bind. For the banner, the center item of the
 * banner list drives the title, subtitle, description, score and dynamic list in
 * ProductBannerViewModel through updateCenterItem. lastCenterPosition remembers which center was
 * last applied so the same one is not applied twice. Every horizontal list gets a
 * RankScrollListener pointing back to this adapter.
 */
package app.product.list;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnodor.app.App;
import com.velnodor.app.R;
import app.banner.BannerSnapHelper;
import com.velnodor.app.product.viewmodel.ProductBannerViewModel;
import com.velnodor.base.view.listcompanion.model.SimplePagerListData;
import com.velnodor.domain.product.model.ProductRankInfo;
import com.velnodor.domain.product.model.SimpleProductInfo;
import com.velnodor.domain.product.model.SimpleProductPagerListData;
import com.velnodor.domain.topic.model.TopicHotInfoPagerListData;

import java.util.List;

import app.databinding.ProductBannerBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.RecyclerListBinding2;
import app.recycler.BaseListAdapter;
import app.recycler.DataBindingListAdapter;
import app.recycler.DataBindingViewHolder;
import app.util.ScreenUtils;

public class ProductRankAdapter extends DataBindingListAdapter<Object, ViewDataBinding> {

    /**
     * View type ids; any item that is neither banner nor topic data gets type 2 and is bound as a
     * rank section.
     */
    public final int bannerType   = 0;
    public final int topicType    = 1;
    /**
     * Cached banner root height, read in initBannerView only while it is still 0.
     */
    public int       bannerHeight = 0;
    /**
     * -1 means no center item has been applied yet, so the next updateCenterItem applies whatever
     * is at the center.
     */
    public int       lastCenterPosition;
    /**
     * Replaced on each banner bind with a listener built for that banner's model and binding.
     */
    public View.OnClickListener clickListener;

    public ProductRankAdapter() {
        this.lastCenterPosition = -1;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void setItems(final boolean tryCache, final boolean hasMore, final List<Object> items) {
        // Reset so the banner's center item is applied again to the new data, even if its position
        // did not change.
        this.lastCenterPosition = -1;
        super.setItems(tryCache, hasMore, items);
    }

    @Override
    public void replaceItems(final boolean hasMore, final List<Object> items) {
        // Same reset as in setItems, for a full replacement of the items.
        this.lastCenterPosition = -1;
        super.replaceItems(hasMore, items);
    }

    @Override
    public void bindItem(final DataBindingViewHolder<ViewDataBinding> holder, final int position) {
        super.bindItem(holder, position);
        switch (getDataViewType(position)) {
            case bannerType: {
                final ProductBannerBinding binding = (ProductBannerBinding) holder.binding;
                final ProductBannerViewModel model = binding.getViewModel();
                // Stored on the adapter, where the title and subtitle click setup below picks it
                // up.
                this.clickListener = new BannerViewClickListener(this, model, binding);
                final SimpleProductPagerListData info = (SimpleProductPagerListData) getItem(position);
                if (info != null) {
                    model.bannerAdapter.replaceItems(true, info.getData());
                    // With three or more banner entries, BannerPostRunnable is posted on the
                    // banner list to run after 50ms. With fewer entries, the center item is
                    // applied and the title and subtitle are made clickable right away.
                    if (info.getData().size() >= 3) {
                        binding.bannerList.postDelayed(new BannerPostRunnable(this, binding, model), 50);
                    } else {
                        this.updateCenterItem(model, binding);
                        binding.titleText.setOnClickListener(this.clickListener);
                        binding.subtitleText.setOnClickListener(this.clickListener);
                    }
                }
                break;
            }
            case topicType: {
                final SimplePagerListData info = (TopicHotInfoPagerListData) getItem(position);
                final RecyclerListBinding2              binding  = (RecyclerListBinding2) holder.binding;
                binding.executePendingBindings();
                if (info != null) {
                    binding.getViewModel().replaceItems(true, info.getData());
                    // The label shows the section's total count, not the number of items loaded.
                    binding.countText.setText(binding.countText.getContext().getString(R.string.topic_total_format, info.getTotalCount()));
                }
                break;
            }
            default: {
                final ProductRankInfo infos = (ProductRankInfo) getItem(position);
                final RecyclerListBinding        binding  = (RecyclerListBinding) holder.binding;
                if (infos != null) {
                    binding.getDataModel().replaceItems(true, infos.productList);
                    binding.setTipText(infos.title);
                    binding.setHintText(infos.titleDesc);
                    // Holders are reused across rank sections, so a rebound list starts at its
                    // first product instead of a previous scroll offset.
                    binding.recyclerView.scrollToPosition(0);
                }
            }
        }
    }

    @Override
    public int getDataViewType(int position) {
        // Types come from the item's class; e.g. a TopicHotInfoPagerListData gives 1, while a
        // ProductRankInfo or a null item gives 2.
        final Object info = this.getItem(position);
        if (info instanceof SimpleProductPagerListData) {
            return bannerType;
        }
        if (info instanceof TopicHotInfoPagerListData) {
            return topicType;
        }
        return 2;
    }

    @Override
    public int getLayoutId(final int dataViewType) {
        // Each view type's layout is picked in inflateBinding below, so no single layout id is
        // returned here.
        return 0;
    }

    @Override
    public ViewDataBinding inflateBinding(final LayoutInflater inflater, final ViewGroup parent, final int viewType) {
        // Each binding is inflated and wired once here; bindItem later only swaps in data.
        switch (viewType) {
            case bannerType: {
                final ProductBannerBinding binding = ProductBannerBinding.inflate(inflater, parent, false);
                this.initBannerView(binding);
                return binding;
            }
            case topicType: {
                final RecyclerListBinding2 binding = DataBindingUtil.inflate(
                        inflater, R.layout.recycler_list_2, parent, false);
                binding.countText.setOnClickListener(new TopicMoreClickListener(this));
                this.initTopicView(binding);
                return binding;
            }
            default: {
                final RecyclerListBinding binding = DataBindingUtil.inflate(
                        inflater, R.layout.recycler_list, parent, false);
                this.initRankView(binding);
                return binding;
            }
        }
    }

    /**
     * Wires a new banner binding with its own view model, a placeholder card for its dynamic list
     * and a snap helper on the banner list. It also adds scroll, scroll-change and data observers,
     * all of which hold this adapter, the model and the binding.
     */
    public final void initBannerView(final ProductBannerBinding binding) {
        // Only the first nonzero height is kept; until one is read, each new banner binding reads
        // it again.
        if (bannerHeight == 0) {
            bannerHeight = binding.bannerRoot.getHeight();
        }
        final ProductBannerViewModel model = new ProductBannerViewModel(App.getInstance());
        binding.setViewModel(model);

        binding.indicatorList.addOnScrollListener(new RankScrollListener(this));
        // The dynamic list's placeholder is 73dp wide with no bottom margin, and its click goes to
        // a banner click listener.
        this.addPlaceholderCard(binding.getRoot().getContext(), model.dynamicAdapter, 73, 0, new BannerViewClickListener(this, model, binding));
        BannerSnapHelper snapHelper;
        (snapHelper = new BannerSnapHelper()).attachToRecyclerView(binding.bannerList);
        binding.bannerList.addOnScrollListener(new BannerScrollListener(this, model, binding));
        binding.bannerList.setOnScrollChangedListener(new BannerScrollChangedListener(this, binding, model));
        // The snap helper is created above and handed to the load observer, so it exists before
        // any banner data arrives.
        model.bannerAdapter.registerAdapterDataObserver(new ProductBannerLoadListener(this, binding, snapHelper, model));
    }

    public final void updateCenterItem(final ProductBannerViewModel model, final ProductBannerBinding binding) {
        // Example: with 5 banner items, a center of 4 is applied if it differs from the last
        // applied one, while a center of 5 or more is ignored.
        final int centerItemPosition = binding.bannerList.getCenterItemPosition();
        if (this.lastCenterPosition != centerItemPosition
                && centerItemPosition <= model.bannerAdapter.getDataCount() - 1) {
            this.lastCenterPosition = centerItemPosition;
            final SimpleProductInfo item = model.bannerAdapter.getItem(centerItemPosition);
            if (item == null) {
                return;
            }
            // A null date or null actors become empty text. The name, score and the item's dynamic
            // list are set as they are, and the dynamic list scrolls back to its start.
            model.subtitleText.set(item.pubDate == null ? "" : item.pubDate);
            model.descText.set(item.actors == null ? "" : item.actors);
            model.titleText.set(item.productName);
            model.currentIndex.set(item.score);
            model.dynamicAdapter.replaceItems(true, item.dynamicList);
            model.dynamicAdapter.scrollToPosition(0);
        }
    }

    public final void initTopicView(final RecyclerListBinding2 binding) {
        // Each topic section gets its own TopicListAdapter in a horizontal layout. Its placeholder
        // card is 90dp wide with a 5dp bottom margin, and the card's click goes to
        // TopicMoreClickListener.
        final TopicListAdapter model = new TopicListAdapter();
        this.addPlaceholderCard(binding.getRoot().getContext(), model, 90, 5, new TopicMoreClickListener(this));
        binding.setViewModel(model);
        binding.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.addOnScrollListener(new RankScrollListener(this));
    }

    public final void initRankView(final RecyclerListBinding binding) {
        // Each rank section gets its own ProductListAdapter in a horizontal layout, with no
        // placeholder card.
        final ProductListAdapter model = new ProductListAdapter();

        binding.setDataModel(model);
        binding.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.addOnScrollListener(new RankScrollListener(this));
    }

    /**
     * Builds a rounded, flat CardView of the given width in dp, full parent height and the given
     * bottom margin, holding a centered TextView styled EmptyTipText. The card is not added to the
     * list here. Instead it goes, with the adapter, into the PlaceholderItemCallback set as the
     * adapter's item click listener, while the card's own clicks go to clickListener.
     */
    public final void addPlaceholderCard(final Context context, final BaseListAdapter adapter, final int width, final int bottom, final View.OnClickListener clickListener) {
        final CardView cardView = new CardView(context);
        cardView.setRadius(ScreenUtils.dipToPx(3.0f));
        cardView.setCardBackgroundColor(-855310);
        cardView.setCardElevation(0.0f);
        final RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ScreenUtils.dipToPx(width), -1);
        layoutParams.bottomMargin = ScreenUtils.dipToPx(bottom);
        cardView.setLayoutParams(layoutParams);
        final TextView child = new TextView(new ContextThemeWrapper(context, R.style.EmptyTipText));
        final FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-2, -2);
        // 17 is Gravity.CENTER.
        layoutParams2.gravity = 17;
        cardView.addView(child, layoutParams2);
        cardView.setOnClickListener(clickListener);
        adapter.setOnItemClickListener(new PlaceholderItemCallback(this, adapter, cardView));
    }
}
