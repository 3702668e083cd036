/*
 * Final step for cache entries. An entry from the source (source 1) is also put when the policy
 * allows writing, every entry is saved, and only the bare data goes downstream.
 */
package cache;

import io.reactivex.functions.Function;

public class CacheWriteFunction implements Function<CacheEntry, Object> {

    public final CacheManager owner;

    public CacheWriteFunction(CacheManager owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(CacheEntry entry) throws Exception {
        // 从源数据转入
        if (entry.source==1&&CacheManager.getPolicy(owner).isWriteEnabled()){
            CacheManager.putEntry(owner,entry);
        }

        CacheManager.saveEntry(owner,entry);
        return entry.data;
    }
}
