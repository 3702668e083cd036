package adapter;

import com.velnodor.domain.topic.model.TopicHotInfo;

/**
 * Told when the row of the topic already chosen is tapped, to drop it.
 */
public interface TopicSelectListener {
    void onSelect(TopicHotInfo item, int position);
}
