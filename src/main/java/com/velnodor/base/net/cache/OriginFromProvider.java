/*
 * Callback reporting whether data came from the network or disk.
 */
package com.velnodor.base.net.cache;

public interface OriginFromProvider {
    void reportOrigin(OriginFrom origin);

    enum OriginFrom {
        NET, DISK
    }
}
