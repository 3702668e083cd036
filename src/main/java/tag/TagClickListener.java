package tag;

import android.view.View;

import com.velnodor.app.search.taglayout.SearchTagLayout;

/**
 * Hands a tap on the tag at this position to the layout's listener.
 */
public class TagClickListener implements View.OnClickListener {
    public final SearchTagLayout layout;
    public final int position;

    public TagClickListener(SearchTagLayout layout, int position) {
        this.layout = layout;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (layout.onTagClickListener != null) {
            layout.onTagClickListener.onTagClick(layout, position, layout.tags.get(position));
        }
    }
}
