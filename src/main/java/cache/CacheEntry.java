package cache;

/**
 * One response: its data, where it came from (1 the network, 0 the disk cache) and when it was
 * fetched.
 */
public class CacheEntry {
    public final Object data;
    public final int source;
    public final long time;

    public CacheEntry(Object data, int source) {
        this(data, source, System.currentTimeMillis());
    }

    public CacheEntry(Object data, int source, long time) {
        this.data = data;
        this.source = source;
        this.time = time;
    }
}
