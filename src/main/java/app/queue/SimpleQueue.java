package app.queue;

/**
 * Redeclares poll() without throws Exception, so callers need no checked-exception handling.
 */
public interface SimpleQueue<T> extends BasicQueue<T> {

    /**
     * retrieve and remove a queue element
     *
     * @return retrieved a queue element
     */
    @Override
    T poll();
}
