/*
 * Implemented by a host that supplies the RecordControl that FilterPanel reads and changes.
 */
package app.publish.edit;

public interface FilterProvider {
  RecordControl getFilterController();
}
