/*
 * Page states; PActivity.onRestart emits CANCEL on its page-state stream.
 */
package com.velnodor.app.publish.base;

public enum PPageState {
    PREPARE,
    NORMAL,
    LOADING,
    CANCEL,
}
