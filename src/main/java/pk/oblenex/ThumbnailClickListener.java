/*
 * Per-row click handler that the thumbnail adapter creates for one position. It forwards the tap
 * to the adapter's item listener, if one is set, with a null parent and an id of 0.
 */
package pk.oblenex;

import android.view.View;

public class ThumbnailClickListener implements View.OnClickListener
{
    public final VideoPageFragment.ThumbnailAdapter adapter;
    public final int position;

    public ThumbnailClickListener(VideoPageFragment.ThumbnailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (VideoPageFragment.ThumbnailAdapter.getItemClickListener(adapter) != null) {
            VideoPageFragment.ThumbnailAdapter.getItemClickListener(adapter).onItemClick(null, v, position, 0);
        }
    }
}
