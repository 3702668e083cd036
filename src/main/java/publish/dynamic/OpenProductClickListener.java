/*
 * Opens the product picker dialog held by DynamicActivity, unless the current draft marks its
 * product as immutable.
 */
package publish.dynamic;

import android.view.View;

import com.velnodor.app.publish.steps.DynamicActivity;

/**
 * 打开产品选择弹窗，若产品字段不可修改则忽略用户操作。
 */
public class OpenProductClickListener implements View.OnClickListener {

    public final DynamicActivity activity; // 发布 Activity

    public OpenProductClickListener(DynamicActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        // 产品不可修改时不允许切换
        if (DynamicActivity.getDynamic(activity).isProductImmutable()) return;
        // Flushing pending transactions first makes isAdded reflect a show that was just
        // requested, so a fast second tap does not add the dialog twice.
        activity.getSupportFragmentManager().executePendingTransactions();

        if (!DynamicActivity.getStateHolder(activity).isAdded()) {
            DynamicActivity.getStateHolder(activity).show(
                    activity.getSupportFragmentManager(), "dialog");
        }
    }
}
