/*
 * Data Binding adapters for single views. Generated binding code calls each static method when a
 * layout sets its attributes, and the method applies them to a RecyclerView, TextView, View or
 * ImageView. The image adapter builds a request through the ImageLoader wrapper and attaches a
 * ScaleTypeRestorer, so failed loads are shown cropped.
 */
package app.databinding.adapters;

import app.base.DrawableIds;
import app.glide.wrapper.ImageLoader;
import app.glide.wrapper.ImageRequest;
import app.util.ScreenUtils;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 单个视图相关的Adapter
 */
public class ViewBindingAdapters {

    /**
     * Recyclerview 的adapter 与 layoutManager
     */
    @BindingAdapter(value = {"adapter", "layoutManager"}, requireAll = false)
    public static void setAdapterAndLayoutManager(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager layoutManager) {
        // With requireAll = false either attribute may be missing and arrive as null; the identity
        // check avoids setting the same adapter again on every rebind.
        if (null != adapter && recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
        // Skipped when this manager is already set or attached to a window. setLayoutManager throws if
        // the manager belongs to another RecyclerView; that is logged and ignored.
        if (null != layoutManager && !layoutManager.isAttachedToWindow() && recyclerView.getLayoutManager() != layoutManager) {
            try {
                recyclerView.setLayoutManager(layoutManager);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * TextView左侧设置Drawable
     */
    @BindingAdapter("android:drawableLeft")
    public static void setDrawableLeft(TextView tv, int res) {
        // res is a drawable resource id; 0 clears the left drawable, and the top, right and bottom
        // drawables are cleared too.
        tv.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
    }

    /**
     * 设置选中状态
     */
    @BindingAdapter("android:selected")
    public static void setSelectedState(View view, boolean state) {
        view.setSelected(state);
    }

    /**
     * 视图显示与隐藏
     */
    @BindingAdapter("android:visibility")
    public static void setVisibility(View view, boolean visibility) {
        // false maps to GONE rather than INVISIBLE, so the view also gives up its layout space.
        view.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * ImageView 加载网络图片
     */
    @BindingAdapter(value = {"loadUrl", "radius", "circleCrop", "errorImage", "placeholder"}, requireAll = false)
    public static void loadImage(ImageView view, String url, int radius, boolean circleCrop, int errorImage, int placeholder) {
        // Unset int attributes arrive as 0 and unset booleans as false, which the branches below
        // treat as "use the default".
        ImageRequest<Drawable> requestBuilder = ImageLoader.with(view).load(url);
        // An errorImage of 0 falls back to the app's default error drawable.
        requestBuilder.error(errorImage == 0 ? DrawableIds.image_load_error_default : errorImage);
        if (circleCrop) {
            // With circleCrop, a circle-cropped request holding only a solid ColorDrawable
            // placeholder serves as the thumbnail; radius and placeholder are then ignored.
            ImageRequest<Drawable> thumbnail = ImageLoader.with(view).placeholder(new ColorDrawable(0xfff8f8f8));
            thumbnail.circleCrop();
            requestBuilder.thumbnail(thumbnail);
            requestBuilder.circleCrop();
        } else {
            // radius goes through ScreenUtils.dipToPx before RoundedCorners; no placeholder is set
            // in this branch.
            if (radius > 0) {
                requestBuilder.transform(new RoundedCorners(ScreenUtils.dipToPx(radius)));
            } else {
                // A placeholder is applied only when there is neither a circle crop nor a radius:
                // the given resource, or else a solid ColorDrawable.
                if (placeholder != 0) {
                    requestBuilder.placeholder(placeholder);
                } else {
                    ColorDrawable color = new ColorDrawable(0xfff8f8f8);
                    requestBuilder.placeholder(color);
                }
            }
        }
        // Attached to every request, so a failure switches the view to CENTER_CROP and a later
        // success restores it.
        requestBuilder.listener(new ScaleTypeRestorer(view));
        requestBuilder.into(view);
    }


    @BindingAdapter("redDot")
    public static void setRedDot(TextView view, int unReadCount) {
        // Zero or negative counts hide the badge with INVISIBLE, so it keeps its space. Counts
        // above 99 show "99+": 150 shows "99+", while 7 shows "7".
        view.setVisibility(unReadCount <= 0 ? View.INVISIBLE : View.VISIBLE);
        view.setText(unReadCount > 99 ? "99+" : unReadCount + "");
    }
}
