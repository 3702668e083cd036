package app.stat;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 动态数量: the dynamic counts of one product, keyed by tab type ("0" all, "1" nice, "2" boring,
 * "3" pk).
 */
@Keep
public class ProductStat extends HashMap<String, ProductStat.Item> implements Serializable {

    /**
     * A type the server did not send counts 0.
     */
    public Item getItem(String type) {
        Item item = get(type);
        return item == null ? new Item() : item;
    }

    @Keep
    public static class Item implements Serializable {
        public long count;

        public long getCount() {
            return count;
        }
    }
}
