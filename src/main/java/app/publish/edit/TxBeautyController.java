/*
 * Keeps the camera beauty and filter settings for a TXUGCRecord recorder and pushes them to it.
 * Edits go through the setters into config and reach the recorder at once. commit copies config
 * into draftConfig and saves it as JSON to shared preferences and to the Dynamic. revert
 * re-applies the draftConfig values that differ and then copies draftConfig over config. Saved
 * settings are loaded in the constructor, but applyToRecorder pushes the full draftConfig only
 * after enable has set ready.
 */
package app.publish.edit;

import com.google.gson.Gson;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.tencent.ugc.TXUGCRecord;
import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.app.publish.steps.record.CameraConfig;

/**
 * draftConfig holds the saved settings; config holds the settings being edited,
 * which are applied to the recorder right away.
 */
public class TxBeautyController implements RecordSetup {
  /**
   * Set by each applyToRecorder call; true when that call returned early because the controller
   * was not ready.
   */
  public boolean skipApply;
  /**
   * Stays false until enable(), which makes applyToRecorder push settings to the recorder.
   */
  public boolean ready;
  public Context context;
  public final TXUGCRecord recorder;
  public final CameraConfig draftConfig;
  public final CameraConfig config;
  public final SharedPreferences prefs;
  public final Dynamic dynamic;

  public TxBeautyController(Context context, TXUGCRecord recorder, Dynamic dynamic) {
    this.context = context;
    this.recorder = recorder;
    this.draftConfig = new CameraConfig();
    this.config = new CameraConfig();
    this.prefs = context.getSharedPreferences("publish_camera_configs", Context.MODE_PRIVATE);
    this.dynamic = dynamic;

    // Only fills both configs at this point; the recorder is not touched until enable() is called.
    loadConfig();
  }

  @Override
  public RecordSetup setFaceScaleLevel(int faceScaleLevel) {
    config.faceScaleLevel = faceScaleLevel;
    // Levels are stored as integers and passed to the recorder divided by 10, e.g. 5 becomes 0.5.
    recorder.setFaceScaleLevel(config.faceScaleLevel / 10f);
    return this;
  }

  @Override
  public RecordSetup setWhiteningLevel(int whiteningLevel) {
    config.whiteningLevel = whiteningLevel;
    applyBeauty();
    return this;
  }

  @Override
  public RecordSetup setEyeScaleLevel(int eyeScaleLevel) {
    config.eyeScaleLevel = eyeScaleLevel;
    recorder.setEyeScaleLevel(config.eyeScaleLevel / 10f);
    return this;
  }

  @Override
  public RecordSetup setBeautyLevel(int beautyLevel) {
    config.beautyLevel = beautyLevel;
    applyBeauty();
    return this;
  }

  @Override
  public RecordSetup switchCamera() {
    // The camera choice goes to both configs and is saved right away, without waiting for commit.
    draftConfig.isCameraFront = !draftConfig.isCameraFront;
    config.isCameraFront = draftConfig.isCameraFront;
    recorder.switchCamera(config.isCameraFront);
    saveConfig();
    return this;
  }

  // Does nothing until enable() has been called.
  public final void applyToRecorder() {
    skipApply = !ready;
    if (skipApply) return;

    // Integer division drops the fraction, e.g. beauty level 75 is sent as 7.
    recorder.setBeautyDepth(
        draftConfig.beautyStyle,
        draftConfig.beautyLevel / 10,
        draftConfig.whiteningLevel / 10,
        draftConfig.ruddyLevel / 10
    );
    recorder.setEyeScaleLevel(draftConfig.eyeScaleLevel / 10f);
    recorder.setFaceScaleLevel(draftConfig.faceScaleLevel / 10f);
    recorder.setFilter(CameraConfig.getFilterBitmap(context, draftConfig.filterIndex));
    recorder.setSpecialRatio(draftConfig.specialRatio);
  }

  public final void loadConfig() {
    // A missing or empty entry leaves both configs at their defaults.
    String configJson = prefs.getString("publish_camera_config", "");
    if (!TextUtils.isEmpty(configJson)) {
      Gson gson = new Gson();
      CameraConfig config = gson.fromJson(configJson, CameraConfig.class);
      // The loaded config always starts on the front camera, whatever was saved.
      config.isCameraFront = true;
      applyConfig(config);
    }
  }

  public final void saveConfig() {
    Gson gson = new Gson();
    String configJson = gson.toJson(draftConfig);
    prefs.edit().putString("publish_camera_config", configJson).apply();
    // The same JSON that goes to preferences is also handed to the Dynamic.
    dynamic.setCameraSetting(configJson);
  }

  public final void applyBeauty() {
    recorder.setBeautyDepth(
        config.beautyStyle,
        config.beautyLevel / 10,
        config.whiteningLevel / 10,
        config.ruddyLevel / 10
    );
  }

  @Override
  public CameraConfig getConfig() {
    return this.config;
  }

  /**
   * Must be called before settings reach the recorder; it pushes the draft settings immediately.
   */
  public RecordSetup enable() {
    ready = true;
    applyToRecorder();
    return this;
  }

  public RecordSetup applyConfig(CameraConfig initConfig) {
    if (initConfig != null) {
      this.draftConfig.setConfig(initConfig);
      this.config.setConfig(initConfig);
      applyToRecorder();
    }
    return this;
  }

  @Override public void revert() {
    // Only changed fields are re-applied, and each setter pushes the draft value to the recorder.
    if (config.beautyLevel != draftConfig.beautyLevel)
      setBeautyLevel(draftConfig.beautyLevel);
    if (config.eyeScaleLevel != draftConfig.eyeScaleLevel)
      setEyeScaleLevel(draftConfig.eyeScaleLevel);
    if (config.whiteningLevel != draftConfig.whiteningLevel)
      setWhiteningLevel(draftConfig.whiteningLevel);
    if (config.faceScaleLevel != draftConfig.faceScaleLevel)
      setFaceScaleLevel(draftConfig.faceScaleLevel);
    // The filter is restored before the ratio, because setFilterIndex loads that filter's
    // remembered ratio, which setSpecialRatio then replaces with the draft ratio.
    if (config.filterIndex != draftConfig.filterIndex)
      setFilterIndex(draftConfig.filterIndex);
    if (config.specialRatio != draftConfig.specialRatio)
      setSpecialRatio(draftConfig.specialRatio);

    // Copies every draft field, including ones with no setter in this class, so config ends up
    // equal to draftConfig.
    config.setConfig(draftConfig);
  }

  @Override public float getSpecialRatio() {
    // A ratio of exactly 0 is treated as unset: it becomes 0.5 and is pushed to the recorder and
    // stored for the current filter.
    if (Float.compare(config.specialRatio, 0f) == 0) {
      config.specialRatio = .5f;
      setSpecialRatio(config.specialRatio);
    }
    return config.specialRatio;
  }

  @Override public void commit() {
    // Saves the edited settings as the new draft; saveConfig serialises draftConfig, so this copy
    // must come first.
    draftConfig.setConfig(config);
    saveConfig();
  }

  @Override public int getFilterIndex() {
    return config.filterIndex;
  }

  @Override
  public RecordSetup setSpecialRatio(float ratio) {
    config.specialRatio = ratio;
    // Each filter keeps its own ratio, so config.filterIndex must be a valid index into
    // specialRatios.
    config.specialRatios[config.filterIndex] = ratio;
    recorder.setSpecialRatio(ratio);
    return this;
  }

  @Override
  public RecordSetup setFilterIndex(int index) {
    config.filterIndex = index;
    // Switching filters restores the ratio last used with that filter, e.g. going back to a filter
    // brings back its earlier strength.
    setSpecialRatio(config.specialRatios[index]);

    Bitmap filterBitmap = CameraConfig.getFilterBitmap(context, index);
    recorder.setFilter(filterBitmap);
    return this;
  }
}
