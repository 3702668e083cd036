/*
 * Supplies a subtitle string for a given count.
 */
package loadingstate;

public interface SubtitleProvider {

    String getSubtitle(int count);
}
