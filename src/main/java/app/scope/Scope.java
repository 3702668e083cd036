package app.scope;

/**
 * The scope a presenter lives in and takes its model from.
 */
public interface Scope {
}
