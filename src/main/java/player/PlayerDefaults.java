/*
 * Mutable player defaults, with mode starting at 0 and level at 1.
 */
package player;

public class PlayerDefaults {

    public int initialMode=0;

    public int initialLevel=1;
}
