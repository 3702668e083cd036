/*
 * Supplies the text to show for a given DraftDynamic.
 */
package loadingstate;

import com.velnodor.app.publish.DraftDynamic;

public interface DraftTextProvider {
    CharSequence getText(DraftDynamic draft);
}
