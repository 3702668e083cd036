package hotsearch;

import com.velnodor.domain.search.model.HotSearchVO;

/**
 * A hot search or a typed keyword, shown as a tag on the search screen.
 */
public class HotSearchItem {
    public final HotSearchVO item;

    public HotSearchItem(HotSearchVO item) {
        this.item = item;
    }

    /**
     * A typed keyword is a plain search (hotSearchType 0).
     */
    public HotSearchItem(String word) {
        this.item = new HotSearchVO();
        this.item.content = word;
    }
}
