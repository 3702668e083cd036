package publish.dynamic;

import android.os.Bundle;
import android.view.View;

import com.velnodor.app.publish.bottomsearch.viewmodel.Tap;
import com.velnodor.app.publish.steps.DynamicActivity;

/**
 * 打开“话题选择”弹窗。
 *
 * 逻辑：
 * 1. 调用 FragmentManager 的处理；
 * 2. 传入当前 topicId / topicName 作为初始选中态；
 * 3. 若弹窗未添加则使用统一的 dialog 标识显示。
 */
public class OpenTopicClickListener implements View.OnClickListener {

    public final DynamicActivity activity; // 宿主 Activity

    public OpenTopicClickListener(DynamicActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.getSupportFragmentManager().executePendingTransactions();
        Bundle arguments = new Bundle();
        // 预填当前选中话题
        arguments.putSerializable(
                "SELECTED_TOPIC", new Tap(
                        DynamicActivity.getDynamic(activity).getTopicId(),
                        DynamicActivity.getDynamic(activity).getTopicName()));
        // Arguments are passed before the dialog is shown.
        DynamicActivity.getStyleHolder(activity).setArguments(arguments);

        // isAdded() guards against showing the dialog twice. The "dialog" tag is shared with the
        // product picker.
        if (!DynamicActivity.getStyleHolder(activity).isAdded()) {
            DynamicActivity.getStyleHolder(activity).show(
                    activity.getSupportFragmentManager(), "dialog");
        }
    }
}
