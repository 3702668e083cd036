/*
 * Turns a list of TopicProductInfo items into rows using one of three item layouts. The layout is
 * picked by how many items the list holds (one, two, or three or more), not by what each item
 * contains. When a two-item row is inflated, its width is sized from the parent's measured width
 * so that the two cards share the row. For each position, bindItem copies fields from the domain
 * item into a TopicDetailProductInfo, hands it to the generated binding that matches the view
 * type, and flushes that binding right away. Item clicks go to a TopicHeaderClickCallback built
 * with this adapter.
 */
package com.velnodor.app.topic.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.databinding.ViewDataBinding;

import app.databinding.FilmInfoBindingBase;
import app.databinding.TopicDetailHeaderBinding;
import app.databinding.TopicDetailHeaderBinding2;
import film.FilmFormatter;
import app.product.ProductTypes;
import app.push.TextFormatUtils;
import app.recycler.DataBindingListAdapter;
import app.recycler.DataBindingViewHolder;
import topic.TopicHeaderClickCallback;
import app.util.NumberFormatter;
import app.util.ScreenUtils;
import com.velnodor.app.R;
import com.velnodor.domain.topic.model.TopicProductInfo;

/**
 * 话题详情界面中 不同商品数量的列表显示适配器
 */
public class TopicDetailHeaderAdapter extends DataBindingListAdapter<TopicProductInfo, ViewDataBinding> {

    /**
     * View type codes. getLayoutId switches on the literals 1 and 2 and sends everything else to
     * its default, so these values must stay in step with it.
     */
    public final int viewTypeOne = 1;
    public final int viewTypeTwo = 2;
    public final int viewTypeThree = 3;

    public TopicDetailHeaderAdapter() {
        setOnItemClickListener(new TopicHeaderClickCallback(this));
    }


    @Override
    public ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        ViewDataBinding binding = super.inflateBinding(inflater, parent, viewType);

        // Only the two-item layout gets its width rewritten; the other layouts keep the width set
        // in their XML.
        if (viewType == viewTypeTwo) {
            // 根据父控件宽度动态修改子布局的宽度 显示两张封面图
            View view = binding.getRoot();
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // This is the width inside the parent's horizontal padding, taken from the parent's
            // last measure pass. Example: a 1080 px parent with 30 px padding on each side gives
            // 1020 px. If the 10 dp gap is 30 px, each card is (1020 - 30) >> 1 = 495 px.
            int parentWidth = parent.getMeasuredWidth()
                    - parent.getPaddingStart()
                    - parent.getPaddingEnd();
            // One gap is subtracted and the remainder is halved with a right shift, which leaves
            // two equal cards side by side.
            lp.width = (parentWidth - ScreenUtils.dipToPx(10.0F)) >> 1;
            view.setLayoutParams(lp);
        }


        return binding;
    }

    @Override
    public int getDataViewType(int position) {
        // Position is not consulted, so every row in the list gets the same type. Example: with 2
        // items both rows are viewTypeTwo; with 5 items all rows are viewTypeThree.
        int count = getDataCount();
        if (count == 1) {
            return viewTypeOne;
        } else if (count == 2) {
            return viewTypeTwo;
        }

        return viewTypeThree;
    }

    @Override
    public void bindItem(DataBindingViewHolder<ViewDataBinding> holder, int position) {
        Resources resources = holder.itemView.getResources();

        final TopicProductInfo info = getItem(position);
        // A missing item leaves the row's current content in place and skips the binding flush.
        if (info == null) {
            return;
        }

        TopicDetailProductInfo productInfo = new TopicDetailProductInfo();
        productInfo.filmCoverUrl = info.imageUrl;
        productInfo.filmName = info.name;
        // This score color is set first. The wish-count branch below replaces it with a fixed
        // color.
        productInfo.filmScoreColor = FilmFormatter.getScoreColor(info.score);


        // The single-item layout formats the score with the percent string and the other layouts
        // use the short string; both receive info.score as the format argument.
        int scoreTitleId = getDataViewType(position) == viewTypeOne ?
                R.string.product_score_percent : R.string.product_score_short;
        // 有评分时显示评分，否则显示想看人数

        if (TextFormatUtils.isPercentInRange(info.score)) {
            // An in-range score takes priority. Failing that, a positive wish count is shown. If
            // neither holds, filmScore and filmScoreDesp keep their empty-string defaults.
            productInfo.filmScoreDesp = resources.getString(R.string.stem_score_label);
            productInfo.filmScore = resources.getString(scoreTitleId, info.score);

        } else if (info.wishNum > 0) {
            // The subtitle gets a unit suffix chosen by magnitude: 100000000 or more takes the
            // first suffix, 10000 up to 99999999 takes the second, and smaller counts get none.
            // Example: 25000 picks the second suffix.
            productInfo.filmScoreDesp = resources.getString(R.string.product_wish_sub_title) +
                    (info.wishNum >= 100000000 ? "(\u4ebf)" : (info.wishNum >= 10000 ? "(\u4e07)" : ""));
            productInfo.filmScoreColor = 0xFF333333;
            // The count is formatted with the plain "%s" pattern. In the two-item and larger
            // layouts it is then wrapped in the wish label string.
            productInfo.filmScore = NumberFormatter.formatNumber(info.wishNum, "%s");
            if (getDataViewType(position) > viewTypeOne) {
                productInfo.filmScore = resources.getString(R.string.stem_wish_label, productInfo.filmScore);
            }

        }


        // Type, actors and release date are filled in whichever score branch ran, or if neither
        // did.
        productInfo.filmType = ProductTypes.getName(info.type);
        productInfo.filmActors = resources.getString(R.string.product_actor_spotter_text, info.actors);
        productInfo.filmPubDate = info.pubDate;


        // 根据视图类型绑定数据
        int viewType = getDataViewType(position);
        // Each type binds only when the holder's binding is the matching generated class; on a
        // mismatch the row gets no new data.
        if (viewType == viewTypeOne && holder.binding instanceof TopicDetailHeaderBinding) {
            ((TopicDetailHeaderBinding) holder.binding).setProductInfo(productInfo);
        } else if (viewType == viewTypeTwo && holder.binding instanceof TopicDetailHeaderBinding2) {
            ((TopicDetailHeaderBinding2) holder.binding).setProductInfo(productInfo);
        } else if (viewType == viewTypeThree && holder.binding instanceof FilmInfoBindingBase) {
            ((FilmInfoBindingBase) holder.binding).setProductInfo(productInfo);
        }

        // Applies the new variable immediately rather than on the next frame, so a recycled row
        // does not briefly show the previous item.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getLayoutId(int viewType) {

        // Any view type other than 1 or 2 falls through to the layout for three or more items.
        switch (viewType) {
            case 1:
                return R.layout.list_item_topic_detail_header_only_one;

            case 2:
                return R.layout.list_item_topic_detail_header_only_two;

            default:
                return R.layout.list_item_topic_detail_header_more;
        }

    }


    /**
     * 用于 话题详情界面电影列表信息的绑定对象
     */
    @Keep
    public static class TopicDetailProductInfo {

        public String filmCoverUrl;

        /**
         * Plain public fields read by the data-binding layouts. The score text and its caption
         * start as empty strings, so the layouts have text even when neither a score nor a wish
         * count applies.
         */
        public String filmScore = "";
        public String filmScoreDesp = "";
        public int filmScoreColor;
        public String filmName;
        public String filmType;
        public String filmActors;
        public String filmPubDate;

    }


}
