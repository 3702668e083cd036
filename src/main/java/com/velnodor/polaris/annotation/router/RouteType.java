package com.velnodor.polaris.annotation.router;

/**
 * ACTIVITY routes are opened with an intent; SERVICE routes are created and handed out.
 */
public enum RouteType {
    ACTIVITY, SERVICE
}
