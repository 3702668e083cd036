/*
 * Unchecked exception for a missing page name; the Class constructor formats a message naming that
 * class.
 */
package com.velnodor.dubhe.watcher.pagename;

public class NoSuchPageNameException extends RuntimeException {
    public NoSuchPageNameException(Class clazz) {
        this(String.format("No page name was retrieved from %s.Page name must not be empty, please check it again!", clazz.getName()));
    }

    public NoSuchPageNameException() {
    }

    public NoSuchPageNameException(String message) {
        super(message);
    }
}
