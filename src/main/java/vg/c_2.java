package vg;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Joins Observable and Observer over the same T and adds no members.
 */
public abstract class c_2<T> extends Observable<T> implements Observer<T> {

}
