package app.publish.edit;

/**
 * Fallback used when no FilterProvider supplies a controller; it reports filter index 0 and ratio
 * 0.
 */
public class NoopFilterController implements RecordControl {
  @Override
  public RecordControl setSpecialRatio(float ratio) {
    return this;
  }

  @Override
  public RecordControl setFilterIndex(int i) {
    return this;
  }

  @Override
  public void revert() {
  }

  @Override
  public float getSpecialRatio() {
    return 0;
  }

  @Override
  public void commit() {
  }

  @Override
  public int getFilterIndex() {
    return 0;
  }
}
