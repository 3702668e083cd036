/*
 * Beauty option for whitening: reads and writes the controller's whiteningLevel through
 * RecordSetup, caps the level at 100, and supplies its own icon and label.
 */
package app.publish.edit;

import app.R;

public class WhiteningOption implements BeautyOption {
    @Override
    public void setLevel(RecordSetup controller, int level) {
        controller.setWhiteningLevel(level);
    }

    @Override
    public int getLevel(RecordSetup controller) {
        return controller.getConfig().whiteningLevel;
    }

    @Override
    public int getIconRes() {
        return R.drawable.icon_white_opt;
    }

    @Override
    public int getMaxLevel() {
        return 100;
    }

    @Override
    public String getName() {
        return "美白";
    }
}
