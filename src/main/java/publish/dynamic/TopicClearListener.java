/*
 * Runs when the topic field's clear action fires: resets the draft's topic to id 0 and an empty
 * name, restores the placeholder text and icon, and hides the confirm button.
 */
package publish.dynamic;

import android.view.View;

import com.velnodor.app.R;
import com.velnodor.app.publish.bottomsearch.view.REditText;
import com.velnodor.app.publish.steps.DynamicActivity;

import app.databinding.PublishActivityBinding;

/**
 * 清除话题：重置 Dynamic 的 topicId/topicName 并恢复话题显示。
 */
public class TopicClearListener implements REditText.OnClearListener {

    public final DynamicActivity activity; // 持有宿主

    public TopicClearListener(DynamicActivity activity) { this.activity = activity; }

    @Override
    public void onClear() {
        // 清空话题
        DynamicActivity.getDynamic(activity).setTopicId(0L);
        // Both fields are reset together, so the next OpenTopicClickListener tap pre-selects a Tap
        // with id 0 and an empty name.
        DynamicActivity.getDynamic(activity).setTopicName("");

        // 恢复话题占位文案与图标
        ((PublishActivityBinding) DynamicActivity.getBinding(activity)).errorText.setText("话题");
        ((PublishActivityBinding) DynamicActivity.getBindingCopy(activity)).errorText.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.publish_add_placeholder, 0, 0, 0);
        ((PublishActivityBinding) DynamicActivity.getBindingView(activity)).confirmButton.setVisibility(View.GONE);
    }
}
