/*
 * Vertical view that stacks a small white label above a rounded 50×70 dp image slot, which starts
 * with a dotted placeholder. setImageUrl switches between the placeholder-with-label state and a
 * loaded image, and records which state is showing in hasImage. Clicks are handled only on the
 * image, through setSelectFilmBtnClickListener.
 */
package com.velnodor.app.publish;

import app.util.ScreenUtils;

import app.glide.wrapper.ImageLoader;
import app.glide.wrapper.ImageRequest;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnodor.app.R;
import com.velnodor.app.view.roundview.RoundImageView;

public class FilmSelectView extends LinearLayout{

    public RoundImageView rivImage;

    /**
     * True only after setImageUrl received a non-empty url; an empty url resets it to false.
     */
    public boolean hasImage;

    public TextView tvLabel;
    public Context mContext;

    public FilmSelectView(Context context) {
        this(context,null);
    }

    public FilmSelectView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FilmSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        setGravity(Gravity.CENTER_HORIZONTAL);
        setOrientation(VERTICAL);
        // Both views are created before being added, and the label is added first so it sits above
        // the image.
        initLabel();
        initImageView();
        addView(tvLabel);
        addView(rivImage);
    }

    public final void initImageView() {
        rivImage = new RoundImageView(mContext);
        rivImage.getRoundViewHelper().setRadius(ScreenUtils.dipToPx(3.0F));
        rivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ViewGroup.LayoutParams layoutParams =
                new ViewGroup.LayoutParams(ScreenUtils.dipToPx(50.0F), ScreenUtils.dipToPx(70.0F));
        rivImage.setLayoutParams(layoutParams);
        rivImage.setImageResource(R.drawable.bg_dotted_gray_radius_3);
    }

    public final void initLabel() {
        tvLabel = new TextView(mContext);
        ViewGroup.MarginLayoutParams layoutParams =
                new ViewGroup.MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = ScreenUtils.dipToPx(10.0F);
        tvLabel.setLayoutParams(layoutParams);
        tvLabel.setText("影视/综艺");
        tvLabel.setTextColor(Color.WHITE);
        tvLabel.setTextSize(12);
    }

    public void setImageUrl(String url){
        // A null or empty url restores the dotted placeholder and shows the label again.
        if(TextUtils.isEmpty(url)){
            tvLabel.setVisibility(VISIBLE);
            rivImage.setImageResource(R.drawable.bg_dotted_gray_radius_3);
            hasImage =false;
        } else {
            // The label is hidden while an image is shown, and the background is cleared before
            // loading; if the load fails, default_cover is shown instead.
            tvLabel.setVisibility(GONE);
            rivImage.setBackground(null);
            ImageRequest<Drawable> asDrawable = ImageLoader.with(getContext()).load(url);
            asDrawable.error(R.drawable.default_cover);
            asDrawable.into(rivImage);
            hasImage = true;
        }
    }

    public void setSelectFilmBtnClickListener(OnClickListener listener){
        rivImage.setOnClickListener(listener);
    }

}
