package polaris;

public interface RouterPool {
    /**
     * The router that registers the routes of this group, or null.
     */
    Router findRouterByGroup(String group);
}
