package section;

/**
 * An item of a list grouped into sections: its text, and the section it is filed under.
 */
public interface ResponseCallback {
    String getContent();

    String getSection();
}
