package com.velnodor.base.net.cache;

/**
 * How a request uses the response cache: load (answer from the cache before asking the network),
 * read (fall back to the cache when the network fails) and write (store what the network returns).
 */
public enum CachePolicy {
    /**
     * A stored answer first; the network otherwise, with the cache as its fallback.
     */
    PREFER_CACHE(true, true, true),
    /**
     * The network; the stored answer only when it fails.
     */
    PREFER_NETWORK(false, true, true),
    /**
     * Always the network, and nothing stored.
     */
    FORCE_NETWORK(false, false, false);

    public final boolean load;
    public final boolean read;
    public final boolean write;

    CachePolicy(boolean load, boolean read, boolean write) {
        this.load = load;
        this.read = read;
        this.write = write;
    }

    public boolean isLoadEnabled() {
        return load;
    }

    public boolean isReadEnabled() {
        return read;
    }

    public boolean isWriteEnabled() {
        return write;
    }
}
