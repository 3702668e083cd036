/*
 * Holds a single accessor, getConfig, declared to return a SessionToken.
 */
package app.core;

import app.model.SessionToken;

public class ConfigHolder {

    public SessionToken getConfig() {
        throw null;
    }
}
