/*
 * Share-menu entry for deletion that supplies a title, description and icon; its click listener is
 * the one passed in, or else the item itself, whose onClick does nothing.
 */
package share;

import android.view.View;
import com.velnodor.app.R;

public class DeleteItem extends ShareItem implements View.OnClickListener {
    public View.OnClickListener listener;

    /**
     * Leaves listener null, so clicks go to the empty onClick.
     */
    public DeleteItem() {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public String getTitle() {
        return "删除";
    }

    @Override
    public String getDescription() {
        return "删除";
    }

    @Override
    public int getIcon() {
        return R.drawable.share_ic_delete;
    }

    @Override
    public View.OnClickListener getOnClickListener() {
        return this.listener == null ? this : this.listener;
    }

    public DeleteItem(View.OnClickListener listener) {
        this.listener = listener;
    }
}
