/*
 * Lifecycle observer that, when its lifecycle is destroyed, cancels the container item stored
 * under its key, removes that entry and unregisters itself. It ignores other events.
 */
package com.velnodor.base.lifecycle.container;

import app.lifecycle.LifecycleStateObserver;
import container.ContainerItem;
import container.RequestContainer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class RequestContainerFactory$1 implements LifecycleStateObserver {

    public Lifecycle lifecycle;

    public RequestContainer container;

    public String key;

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_DESTROY:
                ContainerItem item = RequestContainer.getItems(container).get(key);
                // If no item is stored under the key, the observer stays registered.
                if (item != null) {
                    item.cancel();
                    RequestContainer.getItems(container).remove(key);
                    lifecycle.removeObserver(this);
                }
                break;
        }
    }
}
