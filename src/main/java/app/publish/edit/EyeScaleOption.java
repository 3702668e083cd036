/*
 * Beauty option for eye enlargement: reads and writes the controller's eyeScaleLevel through
 * RecordSetup, caps the level at 100, and supplies its own icon and label.
 */
package app.publish.edit;

import app.R;

public class EyeScaleOption implements BeautyOption {
    @Override
    public void setLevel(RecordSetup controller, int level) {
        controller.setEyeScaleLevel(level);
    }

    @Override
    public int getLevel(RecordSetup controller) {
        return controller.getConfig().eyeScaleLevel;
    }

    @Override
    public int getIconRes() {
        return R.drawable.icon_eye_opt;
    }

    @Override
    public int getMaxLevel() {
        return 100;
    }

    @Override
    public String getName() {
        return "大眼";
    }
}
