package app.publish.ui;

/**
 * Single creation method for e.l_2.a_2 objects.
 */
public interface PresenterFactory {

    e.l_2.a_2 create();
}
