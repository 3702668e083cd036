/*
 * Loads a picture into a DynamicImageView from data binding. A layout sets coverUrl and gifUrl,
 * and loadImage builds one request through the ImageLoader wrapper. Both paths use the same
 * flat-color placeholder and the same error drawable, and both load into the view. They differ
 * only in whether the request decodes a GIF and in which listener they attach.
 */
package com.velnodor.app.view;

import app.util.StringUtils;

import app.glide.wrapper.ImageLoader;
import app.glide.wrapper.ImageRequest;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.velnodor.app.R;

import app.ui.effects.FitXyImageListener;
import app.ui.effects.FitXyFallbackListener;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingAdapter;

public class DynamicImageView extends AppCompatImageView {

    public DynamicImageView(Context context) {
        this(context, null);
    }

    public DynamicImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @BindingAdapter({"coverUrl", "gifUrl"})
    public static void loadImage(DynamicImageView view, String coverUrl, String gifUrl) {
        // No request is started when the view's context is an AppCompatActivity that is already
        // destroyed; other kinds of context are not checked.
        if(view.getContext() instanceof AppCompatActivity && ((AppCompatActivity) view.getContext()).isDestroyed()){
            return;
        }

        // Without a gif url the static cover is loaded, otherwise the gif
        if (StringUtils.isEmpty(gifUrl)) {
            ImageRequest<Drawable> builder = ImageLoader.with(view).load(coverUrl);
            builder.placeholder(new ColorDrawable(0xFFF8F8F8));
            builder.error(R.drawable.draft_cover_default);
            builder.listener(new FitXyImageListener(view));
            builder.into(view);
        } else {
            // The raw ImageRequest cast retypes the asGif() request as ImageRequest<GifDrawable>,
            // so it compiles only as an unchecked conversion.
            ImageRequest<GifDrawable> gifBuilder = (ImageRequest) ImageLoader.with(view).asGif().load(gifUrl);
            gifBuilder.placeholder(new ColorDrawable(0xFFF8F8F8));
            gifBuilder.error(R.drawable.draft_cover_default);
            gifBuilder.listener(new FitXyFallbackListener(view));
            gifBuilder.into(view);
        }
    }
}
