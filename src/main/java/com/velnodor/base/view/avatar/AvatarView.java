/*
 * Shows a picture in an ImageView loaded through ImageLoader, with a badge ImageView pinned to the
 * bottom-right corner and an optional circular border drawn over both. The URL and the privacy
 * flag are kept in fields so that changing either one reloads the picture: setPrivacy calls
 * setAvatarUrl with the stored URL, and setPlaceholder swaps the image directly only while no real
 * picture is meant to show. The static methods at the bottom forward to the instance setters for
 * layout binding.
 */
package com.velnodor.base.view.avatar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.base.DrawableIds;
import app.glide.wrapper.ImageLoader;

/**
 * A round user picture with a badge in its corner for verified users. A private user, or one
 * without a picture, shows the placeholder.
 */
public class AvatarView extends FrameLayout {
    public final ImageView imageView;
    public final ImageView badgeView;
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int placeholder = DrawableIds.avatar_placeholder;
    public boolean privacy;
    public String url;

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        borderPaint.setStyle(Paint.Style.STROKE);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(placeholder);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        badgeView = new ImageView(context);
        badgeView.setImageResource(DrawableIds.avatar_vip);
        badgeView.setVisibility(GONE);
        // 14 dp converted to pixels; at density 2.0 the badge is 28 px square.
        int badgeSize = (int) (14 * getResources().getDisplayMetrics().density);
        addView(badgeView, new LayoutParams(badgeSize, badgeSize, Gravity.END | Gravity.BOTTOM));
    }

    public void setAvatarUrl(String url) {
        this.url = url;
        if (privacy || TextUtils.isEmpty(url)) {
            // A private user or an empty URL loads nothing, so the placeholder or error image is
            // what shows; unlike the other branch, there is no circle crop here.
            ImageLoader.with(this).load((String) null).placeholder(placeholder).error(placeholder).into(imageView);
        } else {
            ImageLoader.with(this).load(url).placeholder(placeholder).error(placeholder).circleCrop().into(imageView);
        }
    }

    public void setImageBitmap(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    public void setVerified(boolean verified) {
        badgeView.setVisibility(verified ? VISIBLE : GONE);
    }

    public void setPrivacy(boolean privacy) {
        this.privacy = privacy;
        // Reloads with the stored URL so the new privacy setting takes effect at once; a URL that
        // was never set falls into the placeholder branch.
        setAvatarUrl(url);
    }

    public void setPlaceholder(int placeholder) {
        this.placeholder = placeholder;
        // This is the same test that setAvatarUrl uses: the image is swapped now only while the
        // placeholder is what shows, and otherwise the new placeholder applies from the next load.
        if (privacy || TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholder);
        }
    }

    public void setBorderWidth(int width) {
        borderPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float width = borderPaint.getStrokeWidth();
        if (width > 0) {
            // The radius is half the shorter side minus half the stroke, so the stroke lies fully
            // inside the view: a 100x80 view with width 4 gets radius 40 - 2 = 38. A zero width
            // draws no border.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f - width / 2f, borderPaint);
        }
    }

    // Binding adapters: the layouts name the picture and the badge in several ways.

    public static void setAvatarUrl(AvatarView view, String url) {
        view.setAvatarUrl(url);
    }

    public static void bindAvatarUrl(AvatarView view, String url) {
        view.setAvatarUrl(url);
    }

    public static void bindAuthorized(AvatarView view, boolean verified) {
        view.setVerified(verified);
    }

    public static void setPrivacy(AvatarView view, boolean privacy) {
        view.setPrivacy(privacy);
    }
}
