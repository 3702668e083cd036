/*
 * A Presenter that exposes its Scope as its model.
 */
package app.presenter;

import app.mvp.Presenter;
import app.scope.Scope;

public interface ScopedPresenter extends Presenter {


    Scope getModel();
}
