package vg;

import Yf.p_2;
import Yf.u_2;

/**
 * Joins p_2 and u_2 over the same T and adds no members.
 */
public abstract class c_2<T> extends p_2<T> implements u_2<T> {

}
