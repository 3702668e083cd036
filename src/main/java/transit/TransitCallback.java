package transit;

import android.content.Intent;

import com.velnodor.base.transit.TransitActivity;

/**
 * Work that needs an activity of its own for a moment (a permission request, a result from another
 * screen): TransitActivity runs it and closes when it returns false.
 */
public interface TransitCallback {
    /**
     * Starts the work; false when there is nothing to wait for.
     */
    boolean onTransitStart(TransitActivity activity);

    int getTransitType();

    /**
     * A permission or activity result arrived; false when the work is done.
     */
    boolean onTransitResult(TransitActivity activity, int requestCode, int resultCode, Intent data);
}
