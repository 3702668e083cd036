/*
 * Lifecycle stages that RxViewModel emits, one per Lifecycle.Event.
 */
package com.velnodor.base.viewmodel;

public enum ViewModelEvent {
    CREATE, START, RESUME, PAUSE, STOP, DESTROY, ANY
}
