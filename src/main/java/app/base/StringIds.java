/*
 * Re-exports the string id for the unknown view-state message from R.
 */
package app.base;

import com.velnodor.app.R;

public final class StringIds {
    public static final int view_state_unknown_msg = R.string.view_state_unknown_msg;
}
