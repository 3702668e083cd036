/*
 * Puts each emitted Bitmap into the cover image of the host DynamicActivity's publish binding, and
 * skips it while the activity has no binding.
 */
package publish.dynamic;

import android.graphics.Bitmap;

import app.databinding.PublishActivityBinding;

import com.velnodor.app.publish.base.PObserver;
import com.velnodor.app.publish.steps.DynamicActivity;

public class CoverBitmapObserver extends PObserver<Bitmap> {

    public final DynamicActivity activity;

    public CoverBitmapObserver(DynamicActivity activity) { this.activity = activity; }

    @Override
    public void onNext(Bitmap bitmap) {
        // With no binding, the bitmap is dropped, not kept for later.
        if (DynamicActivity.getBindingAlt(activity) != null) {
            ((PublishActivityBinding) DynamicActivity.getBindingAlt2(activity)).coverImage.setImageBitmap(bitmap);
        }
    }
}
