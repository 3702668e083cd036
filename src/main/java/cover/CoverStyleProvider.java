package cover;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A view shown on a guide overlay next to the highlighted target: the view itself, which side of
 * the target it is anchored to, how it is aligned there, and its offsets.
 */
public interface CoverStyleProvider {
    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
