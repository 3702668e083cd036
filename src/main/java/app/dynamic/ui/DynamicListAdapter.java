/*
 * Binds each DynamicInfo to a video feed item and routes its taps, double taps and clicks to
 * listeners set by the owner. A full bind sets duration and animation state, registers click and
 * touch handlers, applies data binding and then fills the product footer. A bind with the
 * "notify_like" payload only refreshes the like count and plays the like animation. A single
 * GestureDetector serves all items, and each touch points its double-tap listener at the touched
 * holder and position.
 */
package app.dynamic.ui;

import app.util.NumberFormatter;

import app.dynamic2.TextFormatUtils;

import app.recycler.DataBindingListAdapter;
import app.recycler.DataBindingViewHolder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.View;

import com.velnodor.app.R;
import com.velnodor.domain.dynamic.model.DynamicInfo;

import java.util.ArrayList;
import java.util.List;

import app.databinding.DynamicVideoBinding;

public class DynamicListAdapter extends DataBindingListAdapter<DynamicInfo, DynamicVideoBinding> {

    public DynamicListAdapter.ItemActionListener actionListener;
    public DynamicListAdapter.ItemClickListener clickListener;
    public GestureDetector gestureDetector;

    public interface ItemActionListener {

        void onItemSingleTap();

        void onItemDoubleTap(
                DataBindingViewHolder<DynamicVideoBinding> viewHolder, int position);
    }

    public interface ItemClickListener {

        void onItemClick(
                View view, DataBindingViewHolder<DynamicVideoBinding> viewHolder, int position);
    }


    public DynamicListAdapter(Context context) {
        super();
        // The empty SimpleOnGestureListener takes the detector's basic callbacks and does nothing
        // with them; item taps go through the DoubleTapListener installed on each touch.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener());
    }

    public static DynamicListAdapter.ItemActionListener getActionListener(DynamicListAdapter adapter) {
        return adapter.actionListener;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.dynamic_video;
    }

    @Override
    public void onBindViewHolder(
            DataBindingViewHolder<DynamicVideoBinding> holder,
            int position) {

        super.onBindViewHolder(holder, position);

        DynamicInfo dynamicInfo = getItem(position);

        bindClickListeners(holder, position);
        setTouchListener(holder, position);
        bindVideoState(holder, dynamicInfo);

        holder.binding.setDynamicInfo(dynamicInfo);
        // Applies the binding expressions now rather than on the next frame, so the direct footer
        // writes in bindProductScore come after them.
        holder.binding.executePendingBindings();

        bindProductScore(holder, dynamicInfo);
    }

    @Override
    public void onBindViewHolder(
            DataBindingViewHolder<DynamicVideoBinding> holder,
            int position,
            List<Object> payloads) {

        // An empty payload list means a full rebind; a non-empty list without "notify_like"
        // changes nothing.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (payloads.contains("notify_like")) {
                DynamicInfo dynamicInfo = getItem(position);
                if (dynamicInfo == null) {
                    return;
                }
                holder.binding.itemDynamic.textLikes.setText(
                        TextFormatUtils.formatCount(String.valueOf(dynamicInfo.likeNum)));
                holder.binding.itemDynamic.textLikes.setVisibility(
                        dynamicInfo.likeNum > 0 ? View.VISIBLE : View.GONE);

                // Cancels any running animation before swapping the file so the new one plays from
                // frame zero; here likeBehavior true loads the like animation, the reverse of the
                // choice in bindVideoState.
                holder.binding.itemDynamic.lottieLike.cancelAnimation();
                if (dynamicInfo.likeBehavior) {
                    holder.binding.itemDynamic.lottieLike.setAnimation(R.raw.video_like_lottie);
                } else {
                    holder.binding.itemDynamic.lottieLike.setAnimation(R.raw.video_unlike_lottie);
                }
                holder.binding.itemDynamic.lottieLike.setProgress(0f);
                holder.binding.itemDynamic.lottieLike.playAnimation();
            }
        }
    }

    public void bindProductScore(DataBindingViewHolder<DynamicVideoBinding> holder, DynamicInfo dynamicInfo) {
        // Chooses one footer mode. A score from 0 to 100 inclusive shows the score, a positive
        // wishNum shows the wish count, and anything else hides both views. For example, score 85
        // shows the score; score 120 with wishNum 30000 shows the wish count; score 120 with
        // wishNum 0 hides both. With no product, no branch runs and the views keep their previous
        // visibility.
        if (dynamicInfo.product != null && (dynamicInfo.product.score >= 0 && dynamicInfo.product.score <= 100) /*商品分数*/) {
            holder.binding.itemDynamic.footer.countText.setText(
                    holder.itemView.getContext().getString(
                            R.string.video_product_score, dynamicInfo.product.score));
            holder.binding.itemDynamic.footer.countText.setVisibility(View.VISIBLE);

            // The content text shows for any productPoint other than the exact string "0".
            if (!dynamicInfo.productPoint.equals("0")) {
                holder.binding.itemDynamic.footer.contentText.setVisibility(View.VISIBLE);
            } else {
                holder.binding.itemDynamic.footer.contentText.setVisibility(View.GONE);
            }

        } else if (dynamicInfo.product != null
                && dynamicInfo.product.wishNum > 0/*商品分数不够就展现商品人气*/) {
            holder.binding.itemDynamic.footer.countText.setText(holder.itemView.getContext().getString(
                    R.string.video_product_wish, NumberFormatter.formatLargeNumber(dynamicInfo.product.wishNum, "%sw")));
            holder.binding.itemDynamic.footer.countText.setVisibility(View.VISIBLE);

            if (!dynamicInfo.productPoint.equals("0")) {
                holder.binding.itemDynamic.footer.contentText.setVisibility(View.VISIBLE);
            } else {
                holder.binding.itemDynamic.footer.contentText.setVisibility(View.GONE);
            }

        } else if (dynamicInfo.product != null) {/*连分数和人气都不够展示算了*/
            holder.binding.itemDynamic.footer.countText.setVisibility(View.GONE);
            holder.binding.itemDynamic.footer.contentText.setVisibility(View.GONE);
        }
    }

    public final void bindVideoState(
            DataBindingViewHolder<DynamicVideoBinding> holder, DynamicInfo dynamicInfo) {

        // Stays 1 when there is no video or its duration is not positive, so the player scale and
        // the progress maximum are never zero; a duration of 15000 sets both to 15000.
        int totalDuration = 1;
        if (dynamicInfo.video != null && dynamicInfo.video.duration > 0) {
            totalDuration = dynamicInfo.video.duration;
        }
        holder.binding.itemDynamic.videoPlayer.scale = totalDuration;
        holder.binding.includedVideoWork.progressBar.setMax(totalDuration);

        holder.binding.itemDynamic.lottieComment.setProgress(0f);
        holder.binding.itemDynamic.lottieComment.setVisibility(
                dynamicInfo.followBehavior ? View.GONE : View.VISIBLE);

        // Loads the file without playing it and leaves it on frame 0.
        if (dynamicInfo.likeBehavior) {
            holder.binding.itemDynamic.lottieLike.setAnimation(R.raw.video_unlike_lottie);
        } else {
            holder.binding.itemDynamic.lottieLike.setAnimation(R.raw.video_like_lottie);
        }
        holder.binding.itemDynamic.lottieLike.setProgress(0f);
    }

    /**
     * Sets the tap listener that DoubleTapListener reads; click handling is set by
     * setClickListener.
     */
    public void setOnItemClickListener(DynamicListAdapter.ItemActionListener listener) {
        actionListener = listener;
    }

    public void setClickListener(DynamicListAdapter.ItemClickListener listener) {
        clickListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setTouchListener(
            DataBindingViewHolder<DynamicVideoBinding> holder, int position) {
        holder.binding.videoContainer.setOnTouchListener((v, event) -> {
            // The event reaches the detector before its listener is replaced. Callbacks fired
            // during this call go to the previously installed listener; later ones, such as a
            // delayed single-tap confirmation, go to this holder. Returning true consumes every
            // touch on the container.
            gestureDetector.onTouchEvent(event);
            gestureDetector.setOnDoubleTapListener(new DoubleTapListener(this, holder, position));
            return true;
        });
    }

    public final void bindClickListeners(
            DataBindingViewHolder<DynamicVideoBinding> holder, int position) {

        ArrayList<View> clickViews = new ArrayList<>(9);

        clickViews.add(holder.binding.itemDynamic.textComments);
        clickViews.add(holder.binding.itemDynamic.layoutComments);
        clickViews.add(holder.binding.itemDynamic.lottieComment);
        clickViews.add(holder.binding.itemDynamic.footer.contentLayout);
        clickViews.add(holder.binding.itemDynamic.layoutLikes);
        clickViews.add(holder.binding.itemDynamic.layoutShare);
        clickViews.add(holder.binding.itemDynamic.lottieShare);
        clickViews.add(holder.binding.itemDynamic.layoutMore);
        clickViews.add(holder.binding.includedVideoWork.workButton);

        // Each lambda reads clickListener when the click happens, so it must be set before the
        // first click. The receiver tells the nine views apart by the view argument, and the
        // position is the one captured at bind time.
        for (View view : clickViews)
            view.setOnClickListener(v -> clickListener.onItemClick(v, holder, position));
        holder.binding.itemDynamic.content.setPreTextClickListener(v -> clickListener.onItemClick(v, holder, position));
    }


}
