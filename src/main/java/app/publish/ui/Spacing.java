/*
 * Shared spacing constant computed once by ScreenUtils.dipToPx from 3.0 when the interface is
 * initialized.
 */
package app.publish.ui;

import app.util.ScreenUtils;

public interface Spacing {

    int DEFAULT_SPACING = ScreenUtils.dipToPx(3.0F);
}
