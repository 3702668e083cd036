package app.publish.edit;

/**
 * Both setters return RecordControl, so filter and ratio calls can chain.
 */
public interface RecordControl {

    RecordControl setFilterIndex(int index);

    RecordControl setSpecialRatio(float ratio);

    void revert();

    void commit();

    float getSpecialRatio();

    int getFilterIndex();

}
