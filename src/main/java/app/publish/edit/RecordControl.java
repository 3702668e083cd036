package app.publish.edit;

/**
 * Both setters return RecordControl, so filter and zoom calls can chain.
 */
public interface RecordControl {

    RecordControl setFilterLevel(int level);

    RecordControl setZoom(float value);

    void start();

    void stop();

    float getDuration();

    int getState();

}
