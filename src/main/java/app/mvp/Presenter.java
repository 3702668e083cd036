package app.mvp;

/**
 * A presenter: the logic behind one view.
 */
public interface Presenter {
}
