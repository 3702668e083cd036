package app.publish.entry;

import androidx.fragment.app.FragmentManager;

/**
 * Recording has started: no settings sheet stays over the camera.
 */
public class RecordSession {
    public static void onStart(FragmentManager manager) {
        PublishDialogs.reset();
    }
}
