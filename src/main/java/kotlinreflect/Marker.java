/*
 * An interface with no methods, so any class can implement it.
 */
package kotlinreflect;

public interface Marker {}
