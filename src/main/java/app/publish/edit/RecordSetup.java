/*
 * Camera-side extension of RecordControl: on top of filter and ratio control it adds access to the
 * CameraConfig, level setters for beauty effects and a camera switch.
 */
package app.publish.edit;

import com.velnodor.app.publish.steps.record.CameraConfig;

/**
 * Each setter returns RecordSetup, so calls can chain.
 */
public interface RecordSetup extends RecordControl {

    CameraConfig getConfig();

    RecordSetup setFaceScaleLevel(int faceScaleLevel);

    RecordSetup setWhiteningLevel(int whiteningLevel);

    RecordSetup setEyeScaleLevel(int eyeScaleLevel);

    RecordSetup setBeautyLevel(int beautyLevel);

    RecordSetup switchCamera();

}
