/*
 * Applies the value posted on the "markedFilm" bus channel to the fragment's dynamic and its film
 * selection view. A Tap copies its id, title, point and image URL onto the dynamic, closes the
 * search popup and shows the image. Any other value, including null since instanceof fails for it,
 * clears the image and resets the id to 0 and the name to an empty string.
 */
package app.publish.edit;

import androidx.lifecycle.Observer;

import android.util.Log;

import com.velnodor.app.publish.bottomsearch.viewmodel.Tap;

public class MarkedFilmObserver implements Observer<Object> {

    public final RecordFragment fragment;

    public MarkedFilmObserver(RecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        if(o instanceof Tap) {
            Tap tap = (Tap) o;
            RecordFragment.getDynamic(fragment).setProductId(tap.getId());
            RecordFragment.getDynamic(fragment).setProductName(tap.getTitle());
            RecordFragment.getDynamic(fragment).setProductPoint(tap.getProductPoint());
            // The popup field may never have been set, so it is checked before dismissing.
            if (RecordFragment.getFilmSelectPopup(fragment) != null) {
                RecordFragment.getFilmSelectPopup(fragment).dismissAllowingStateLoss();
            }
            if(RecordFragment.getBinding(fragment).filmSelectView != null) {
                RecordFragment.getBinding(fragment).filmSelectView.setImageUrl(tap.getUrl());
            } else {
                Log.e(RecordFragment.class.getName(), "filmSelectView为空了！！！");
            }
            // The URL is stored on the dynamic even when the view is missing, so the dynamic's
            // data does not depend on the view's state.
            RecordFragment.getDynamic(fragment).setProductImage(tap.getUrl());
        } else {
            RecordFragment.getDynamic(fragment).setProductImage("");
            // Mirrors the Tap branch: the view is cleared only if it exists, and otherwise an
            // error is logged.
            if(RecordFragment.getBinding(fragment).filmSelectView != null) {
                RecordFragment.getBinding(fragment).filmSelectView.setImageUrl(null);
            } else {
                Log.e(RecordFragment.class.getName(), "filmSelectView为空了！！！");
            }
            RecordFragment.getDynamic(fragment).setProductId(0L);
            RecordFragment.getDynamic(fragment).setProductName("");
        }
    }
}
