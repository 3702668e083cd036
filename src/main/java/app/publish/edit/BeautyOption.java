/*
 * Contract for one beauty slider item: get and set its level through a RecordSetup, plus its
 * maximum, label and icon.
 */
package app.publish.edit;

public interface BeautyOption {
    int getLevel(RecordSetup controller);

    void setLevel(RecordSetup controller, int level);

    int getMaxLevel();

    String getName();

    int getIconRes();
}
