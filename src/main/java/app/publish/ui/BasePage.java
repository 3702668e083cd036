package app.publish.ui;

import S.z_2;

/**
 * Adds nothing to z_2 and provides only a no-argument constructor.
 */
public class BasePage extends z_2 {

    public BasePage() {
    }
}
