package videocut;

/**
 * Told when the chosen span of the clip changes, with its start and end in ms.
 */
public interface CutChangeListener {
    void onCutChanged(long startMs, long endMs, int type);
}
