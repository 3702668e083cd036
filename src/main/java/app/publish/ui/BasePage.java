package app.publish.ui;

import androidx.lifecycle.ViewModel;


/**
 * Adds nothing to ViewModel and provides only a no-argument constructor.
 */
public class BasePage extends ViewModel {

    public BasePage() {
    }
}
