package app.factory;

/**
 * Holder of the factory type that shared singletons are handed out as.
 */
public final class Factories {
    public interface Factory<T> {
    }
}
