/*
 * Supplies a title string for a given count.
 */
package loadingstate;

public interface TitleProvider {
    String getTitle(int count);
}
