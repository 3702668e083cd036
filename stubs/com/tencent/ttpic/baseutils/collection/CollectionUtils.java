// Stand-in for ttpic's collection helper (CollectionUtils): the emptiness check the app uses.
package com.tencent.ttpic.baseutils.collection;

import java.util.Collection;

public class CollectionUtils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
