package app.empty;

/**
 * Base of holders of constants; it adds nothing.
 */
public class EmptyStub {
}
