/*
 * An empty class: no fields, no methods and no behaviour of its own.
 */
package chip;

public class ChipPlaceholder {
}
