/*
 * Wraps each emitted object in a CacheEntry tagged with source 1. CacheWriteFunction checks that
 * tag to decide whether to also put the entry.
 */
package cache;

import io.reactivex.functions.Function;

public class WrapObjectFunction implements Function<Object, CacheEntry> {
    public final CacheManager owner;

    public WrapObjectFunction(final CacheManager owner) {
        this.owner = owner;
    }

    @Override public CacheEntry apply(final Object object) throws Exception {
        // 1 表示数据来自源
        return new CacheEntry(object, 1);
    }

}
