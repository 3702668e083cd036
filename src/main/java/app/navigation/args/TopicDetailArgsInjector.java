/*
 * Sets TopicDetailActivity.topicId from the Bundle or its polaris_json_query JSON, accepting the
 * same three key names that ProductDetailArgsInjector uses for its topicId.
 */
package app.navigation.args;

import android.os.Bundle;

import org.json.JSONObject;

public final class TopicDetailArgsInjector extends router.ArgsInjector {

    @Override
    public void inject(Object object, Bundle args) throws Exception {
        if (!(object instanceof com.velnodor.app.topic.activity.TopicDetailActivity)) {
            return;
        }
        com.velnodor.app.topic.activity.TopicDetailActivity target = ((com.velnodor.app.topic.activity.TopicDetailActivity) (object));
        JSONObject json = null;
        if (args.containsKey("polaris_json_query")) {
            json = new JSONObject(args.getString("polaris_json_query"));
        }

        {java.lang.Long value = (java.lang.Long)getArg(new String[]{"topicId", "topic_id", "id"}, args, json, long.class); 
// Without a value under topicId, topic_id or id, the field is reset to 0L rather than left as it
// was.
if (value != null) target.topicId = value; else  target.topicId = 0L; }

    }
}
