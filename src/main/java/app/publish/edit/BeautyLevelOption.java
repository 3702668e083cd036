/*
 * Beauty option for the smoothing level: reads and writes the controller's beautyLevel through
 * RecordSetup, caps the level at 100, and supplies its own icon and label.
 */
package app.publish.edit;

import app.R;

public class BeautyLevelOption implements BeautyOption {
    @Override
    public void setLevel(RecordSetup controller, int level) {
        controller.setBeautyLevel(level);
    }

    @Override
    public int getLevel(RecordSetup controller) {
        return controller.getConfig().beautyLevel;
    }

    @Override
    public int getIconRes() {
        return R.drawable.icon_beauty_opt;
    }

    @Override
    public int getMaxLevel() {
        return 100;
    }

    @Override
    public String getName() {
        return "磨皮";
    }
}
