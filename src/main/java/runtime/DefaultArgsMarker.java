package runtime;

/**
 * Parameter type that sets the constructors taking a mask of defaulted arguments apart.
 */
public final class DefaultArgsMarker {
   private DefaultArgsMarker() {
   }
}
