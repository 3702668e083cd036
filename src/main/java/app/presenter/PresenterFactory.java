/*
 * Builds a ScopedPresenter for a given Scope.
 */
package app.presenter;

import app.scope.Scope;

public interface PresenterFactory {


    ScopedPresenter createPresenter(Scope scope);
}
