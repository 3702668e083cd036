/*
 * Maps one int state value to another int.
 */
package loadingstate;

public interface IntConverter {

    int convert(int state);
}
