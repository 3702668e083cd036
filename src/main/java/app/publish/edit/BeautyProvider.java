/*
 * Narrows FilterProvider so the controller is a RecordSetup for BeautyPanel.
 */
package app.publish.edit;

public interface BeautyProvider extends FilterProvider {
  RecordSetup getFilterController();
}
