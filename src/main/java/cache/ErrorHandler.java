package cache;

/**
 * Owns the errors of one cached call: ErrorUnwrapFunction unwraps them for it.
 */
public interface ErrorHandler {
}
