/*
 * Contract for any object that can hand out a PresenterFactory.
 */
package app.publish.edit;

import app.publish.ui.PresenterFactory;

public interface ComponentProvider {
    PresenterFactory getComponent();
}
