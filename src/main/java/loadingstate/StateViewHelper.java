/*
 * Builds and updates a simple state view. createEmptyView inflates item_city_location into a new
 * RelativeLayout and returns that layout; bindText and showStatus set the text of one TextView
 * inside it, found by a fixed id.
 */
package loadingstate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.velnodor.app.R;

import section.ResponseCallback;

public class StateViewHelper {

    public static View createEmptyView(Context context) {
        RelativeLayout layout = new RelativeLayout(context);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return View.inflate(context, R.layout.item_city_location, layout);
    }

    public static void bindText(View empty, ResponseCallback callback) {
        View textView = empty.findViewById(2131296928);
        if(textView instanceof TextView) {
            ((TextView)textView).setText(callback.getContent());
        }
    }

    public static void showStatus(View empty, int status) {
        View textView = empty.findViewById(2131296928);
        if(textView instanceof TextView) {
            // Only 123 and 321 change the text; any other status leaves it as it is, and a view
            // with that id that is not a TextView is skipped.
            if(status == 123) {
                ((TextView)textView).setText("定位中...");
            }
            else if(status == 321) {
                ((TextView)textView).setText("加载失败");
            }
        }
    }
}
