package app.publish.edit;

import com.velnodor.app.publish.steps.record.CameraConfig;

/**
 * Each setter returns RecordSetup, so calls can chain and end in commit().
 */
public interface RecordSetup extends RecordControl {

    CameraConfig getCameraConfig();

    RecordSetup setFrameRate(int frameRate);

    RecordSetup setGopSize(int gopSize);

    RecordSetup setBitrate(int bitrate);

    RecordSetup setResolution(int resolution);

    RecordSetup commit();

}
