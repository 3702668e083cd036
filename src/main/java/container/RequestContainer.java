package container;

import java.util.HashMap;
import java.util.Map;

/**
 * Running requests by key, cancelled when their lifecycle ends.
 */
public class RequestContainer {
    public final Map<String, ContainerItem> items = new HashMap<>();

    public static Map<String, ContainerItem> getItems(RequestContainer container) {
        return container.items;
    }
}
