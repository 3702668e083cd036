/*
 * Supplies a layout id, which PagePresenter reads to choose an anchor target.
 */
package app.publish.ui;

public interface LayoutProvider {

    int getLayoutId();
}
