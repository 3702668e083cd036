/*
 * Glide app module that sizes the memory cache and bitmap pool by screen density, defaults
 * decoding to ARGB_8888, sets the view tag id, and routes URL loading through OkHttp.
 */
package com.velnodor.image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;

import java.io.InputStream;

import okhttp3.OkHttpClient;

import com.velnodor.app.R;

public class MainAppGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);

        //内存加载优化
        final float arrayScreens = context.getResources().getDisplayMetrics().density;
        // Density is used as the screen count for both pools, so density 3.0 asks for about three
        // screens of pixels each, which the calculator may still clamp to its memory limit.
        MemorySizeCalculator.Builder lsb = new MemorySizeCalculator.Builder(context);
        lsb.setBitmapPoolScreens(arrayScreens);
        lsb.setMemoryCacheScreens(arrayScreens);
        MemorySizeCalculator stb = lsb.build();
        // Both caches take byte sizes from the same calculator, so they share one budget.
        builder.setMemoryCache(new LruResourceCache(stb.getMemoryCacheSize()));
        builder.setBitmapPool(new LruBitmapPool(stb.getBitmapPoolSize()));

        builder.setDefaultRequestOptions(new RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888));

        // Glide keeps its request on views under this id, leaving the default view tag free for
        // app code.
        ViewTarget.setTagId(R.id.glide_tag_id);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Replaces the default URL stack so each GlideUrl fetch goes through a new OkHttpClient
        // built with default settings.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(builder.build()));
    }
}
