/*
 * States that VideoManager applies to its player or forwards to its listener.
 */
package com.velnodor.app.awesome.manager;

public enum VideoPlayerStatus {
    START,
    SHOW_CONTROLLER,
    HIDE_CONTROLLER,
    CONTROLLER_PAUSE,
    CONTROLLER_RESUME,
    GONE_PAUSE,
    RESUME,
    PAUSE,
    STOP
}
