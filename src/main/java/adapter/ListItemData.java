package adapter;

import app.ui.adapter.VideoDynamicListAdapter;

import com.velnodor.app.awesome.ui.VideoDataManager;
import com.velnodor.app.awesome.ui.activity.AwesomeDetailActivity;
import com.velnodor.domain.dynamic.model.DynamicInfo;

import java.util.List;

/**
 * The video feed list of one page: a tapped item opens the video detail screen on this page's
 * list, at the tapped position.
 */
public class ListItemData extends VideoDynamicListAdapter {
    public final VideoDataManager.PageName pageName;
    public boolean enabled = true;

    public ListItemData(VideoDataManager.PageName pageName) {
        this.pageName = pageName;
        setOnItemClickListener((holder, position) -> {
            if (enabled) {
                AwesomeDetailActivity.startDetailFromList(holder.itemView.getContext(), pageName,
                        holder.itemView, position, getItems());
            }
        });
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * refresh replaces the items; otherwise the page is appended.
     */
    public void setData(boolean refresh, List<DynamicInfo> data) {
        replaceItems(refresh, data);
    }

    public void notifyChanged() {
        notifyDataSetChanged();
    }
}
