package app.publish.ui;

import androidx.appcompat.app.AlertDialog;

/**
 * Single creation method for AlertDialog.Builder objects.
 */
public interface PresenterFactory {

    AlertDialog.Builder create();
}
