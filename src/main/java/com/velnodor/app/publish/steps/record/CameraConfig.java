/*
 * Holds the camera's beauty and filter settings as a serializable value object. A private nested
 * holder builds a fixed list of 13 FilterInfo entries the first time it is referenced.
 * getFilterBitmap and getFiltes read that list, and specialRatios is sized from it. setConfig
 * copies another config's values into this existing instance.
 */
package com.velnodor.app.publish.steps.record;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.velnodor.app.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CameraConfig implements Serializable {
    public int beautyStyle = 0;
    public int ruddyLevel = 0;
    public int beautyLevel = 50;
    public int eyeScaleLevel = 50;
    public int whiteningLevel = 50;
    public int faceScaleLevel = 50;
    public float specialRatio = 0.5f;
    public int filterIndex = 0;
    /**
     * Holds one slot per catalog filter, in catalog order, so it can be indexed the same way as
     * filterIndex. Building it forces the catalog's static initializer to run.
     */
    public float[] specialRatios = new float[FilterCatalog.getFilters().size()];
    public boolean isCameraFront = true;


    /**
     * Returns null for an index outside the catalog or for an entry whose sourceResId is 0, as
     * with the first entry. Index 1 decodes its drawable, while index 0 or 13 gives null.
     */
    public static Bitmap getFilterBitmap(Context context, int index) {
        Bitmap bitmap = null;
        if (index >= 0 && index < FilterCatalog.getFilters().size()) {
            // getFilters returns a raw List, hence the cast to FilterInfo.
            int resId = ((FilterInfo) FilterCatalog.getFilters().get(index)).sourceResId;
            if (resId > 0) {
                bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            }
        }
        return bitmap;
    }

    public static List<FilterInfo> getFiltes() {
        return FilterCatalog.getFilters();
    }

    /**
     * The JVM runs the static block once, on first use of this class, and class initialization is
     * thread-safe. The resulting ArrayList is one mutable list shared by every caller.
     */
    private static class FilterCatalog {
        public static final List<FilterInfo> filters;

        static {
            filters = new ArrayList<>();

            filters.add(new FilterInfo("原图", R.drawable.beauty_ic_original, 0));
            filters.add(new FilterInfo("白皙", R.drawable.beauty_ic_whitening, R.drawable.gl_ic_whiting));
            filters.add(new FilterInfo("元气", R.drawable.beauty_ic_vitality, R.drawable.gl_ic_vitality));
            filters.add(new FilterInfo("奶油", R.drawable.beauty_ic_butter, R.drawable.gl_ic_butter));
            filters.add(new FilterInfo("初恋", R.drawable.beauty_ic_first, R.drawable.gl_ic_first));
            filters.add(new FilterInfo("焦糖", R.drawable.beauty_ic_caramel, R.drawable.gl_ic_caramel));
            filters.add(new FilterInfo("胶片", R.drawable.beauty_ic_adhesive_tape, R.drawable.gl_ic_adhesive_tape));
            filters.add(new FilterInfo("朦胧", R.drawable.beauty_ic_dim, R.drawable.gl_ic_dim));
            filters.add(new FilterInfo("曙光", R.drawable.beauty_ic_dawn, R.drawable.gl_ic_dawn));
            filters.add(new FilterInfo("蓝调", R.drawable.beauty_ic_bluing, R.drawable.gl_ic_bluing));
            filters.add(new FilterInfo("怀旧", R.drawable.beauty_ic_nostalgia, R.drawable.gl_ic_nostalgia));
            filters.add(new FilterInfo("复古", R.drawable.beauty_ic_retro, R.drawable.gl_ic_retro));
            filters.add(new FilterInfo("黑白", R.drawable.beauty_ic_blackwhite, R.drawable.gl_ic_black_white));
        }

        public static List getFilters() {
            return filters;
        }
    }


    /**
     * Writes values into this instance's own specialRatios array element by element, so the two
     * configs never share an array. The loop is driven by the source array's length. beautyStyle
     * is left as it is.
     */
    public void setConfig(CameraConfig config) {
        this.ruddyLevel = config.ruddyLevel;
        this.beautyLevel = config.beautyLevel;
        this.eyeScaleLevel = config.eyeScaleLevel;
        this.whiteningLevel = config.whiteningLevel;
        this.faceScaleLevel = config.faceScaleLevel;
        this.specialRatio = config.specialRatio;
        this.filterIndex = config.filterIndex;
        for (int i = 0; i < config.specialRatios.length; i++) {
            this.specialRatios[i] = config.specialRatios[i];
        }
        this.isCameraFront = config.isCameraFront;
    }
}
