/*
 * Beauty option for face slimming: reads and writes the controller's faceScaleLevel through
 * RecordSetup, caps the level at 100, and supplies its own icon and label.
 */
package app.publish.edit;

import app.R;

public class FaceScaleOption implements BeautyOption {
    @Override
    public void setLevel(RecordSetup controller, int level) {
        controller.setFaceScaleLevel(level);
    }

    @Override
    public int getLevel(RecordSetup controller) {
        return controller.getConfig().faceScaleLevel;
    }

    @Override
    public int getIconRes() {
        return R.drawable.icon_face_opt;
    }

    @Override
    public int getMaxLevel() {
        return 100;
    }

    @Override
    public String getName() {
        return "瘦脸";
    }
}
