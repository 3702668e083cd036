package adapter;

import com.velnodor.domain.topic.model.TopicHotInfo;

/**
 * Told when a row without a topic id is tapped.
 */
public interface TopicClickListener2 {
    void onClick(TopicHotInfo item, int position);
}
