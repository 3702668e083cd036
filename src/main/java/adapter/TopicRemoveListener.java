package adapter;

import com.velnodor.domain.topic.model.TopicHotInfo;

/**
 * Told when a topic row is tapped to pick it.
 */
public interface TopicRemoveListener {
    void onRemove(TopicHotInfo item, int position);
}
