/*
 * Forwards every click on the view it is attached to into the host DynamicActivity's
 * toggleProductNeglect call, keeping no state of its own.
 */
package publish.dynamic;

import android.view.View;

import com.velnodor.app.publish.steps.DynamicActivity;

public class ActionClickListener implements View.OnClickListener {

    public final DynamicActivity activity; // 宿主 Activity

    public ActionClickListener(DynamicActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.toggleProductNeglect();
    }
}
