/*
 * Mutable recording settings; RecordFragment owns one instance and resets its position to 0 in
 * onCreate.
 */
package app.publish.edit;

public class RecordSettings {
    public int position = 0;
    public boolean recording = false;
    public int maxDurationMs = 1000;

    public int frameRate = 30;
    public int countdownSeconds = 2;

}
