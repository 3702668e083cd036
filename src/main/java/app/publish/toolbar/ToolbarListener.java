package app.publish.toolbar;

/**
 * A record page waiting for the recording permissions.
 */
public interface ToolbarListener {
    void onEntryReady();
}
