/*
 * Keeps frame bitmaps and per-item width scales in two parallel lists and shows them as ImageViews
 * in a horizontal strip. setBitmap grows both lists together, so any index can be filled in any
 * order, and onBindViewHolder reads both lists at the same position. An item's width is itemWidth
 * times its scale. Every change calls notifyDataSetChanged, so the whole strip rebinds.
 */
package videocut;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The thumbnail strip of the cutter: one frame per item, each itemWidth wide; an item may be given
 * a scale for a last, partial frame.
 */
public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ThumbHolder> {
    public final Context context;
    /**
     * Kept the same length as scales by setBitmap and recycleBitmaps, and the two are read at the
     * same position.
     */
    public final List<Bitmap> bitmaps = new ArrayList<>();
    public final List<Double> scales = new ArrayList<>();
    public int itemWidth;

    public ThumbnailAdapter(Context context) {
        this.context = context;
    }

    /**
     * New holders take this width in onCreateViewHolder; the full refresh makes existing holders
     * rebind and pick it up.
     */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        notifyDataSetChanged();
    }

    public void setBitmap(int index, Bitmap bitmap) {
        setBitmap(index, bitmap, 1d);
    }

    public void setBitmap(int index, Bitmap bitmap, double scale) {
        // Pads with null frames and scale 1 until the index exists. For example, index 3 on empty
        // lists adds four slots and leaves 0 to 2 blank.
        while (bitmaps.size() <= index) {
            bitmaps.add(null);
            scales.add(1d);
        }
        bitmaps.set(index, bitmap);
        scales.set(index, scale);
        notifyDataSetChanged();
    }

    /**
     * Frees each frame's pixels before dropping the references, skipping nulls and frames already
     * recycled; afterwards the strip has zero items.
     */
    public void recycleBitmaps() {
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        bitmaps.clear();
        scales.clear();
        notifyDataSetChanged();
    }

    @Override
    public ThumbHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ThumbHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ThumbHolder holder, int position) {
        ViewGroup.LayoutParams params = holder.imageView.getLayoutParams();
        // The width is truncated toward zero, so itemWidth 100 with scale 0.35 gives 35 px.
        params.width = (int) (itemWidth * scales.get(position));
        holder.imageView.setLayoutParams(params);
        holder.imageView.setImageBitmap(bitmaps.get(position));
    }

    @Override
    public int getItemCount() {
        return bitmaps.size();
    }

    public static class ThumbHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ThumbHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
