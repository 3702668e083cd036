/*
 * Layout mode for the publish page: applies constraints to a binding and names the mode that
 * follows it in the cycle.
 */
package pk.oblenex;

import app.databinding.PkPublishBinding;

public interface LayoutMode {
    void applyLayout(PkPublishBinding binding);

    LayoutMode next();

    boolean isLandscape();

    int getSlotCount();

    int getIconRes();

    int getAlignment();
}
