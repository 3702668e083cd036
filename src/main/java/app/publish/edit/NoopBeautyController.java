package app.publish.edit;

import com.velnodor.app.publish.steps.record.CameraConfig;

public class NoopBeautyController implements RecordSetup {
  @Override public CameraConfig getConfig() {
    // A new default config is built on every call, so changes made to a returned config are not
    // kept.
    return new CameraConfig();
  }

  @Override public RecordSetup setSpecialRatio(float ratio) {
    return this;
  }

  @Override public RecordSetup setFilterIndex(int index) {
    return this;
  }

  @Override public RecordSetup setFaceScaleLevel(int faceScaleLevel) {
    return this;
  }

  @Override
  public void revert() {
  }

  @Override public float getSpecialRatio() {
    return 0;
  }

  @Override public RecordSetup setWhiteningLevel(int whiteningLevel) {
    return this;
  }

  @Override public RecordSetup setEyeScaleLevel(int eyeScaleLevel) {
    return this;
  }

  @Override public void commit() {
  }

  @Override public int getFilterIndex() {
    return 0;
  }

  @Override public RecordSetup setBeautyLevel(int beautyLevel) {
    return this;
  }

  @Override public RecordSetup switchCamera() {
    return this;
  }
}
