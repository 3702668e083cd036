package app.queue;

/**
 * poll() may throw a checked Exception; SimpleQueue narrows this for callers that cannot handle
 * it.
 */
public interface BasicQueue<T> {

    /**
     * offer a queue element
     *
     * @param t queue element
     * @return offer result
     */
    boolean offer(T t);

    /**
     * retrieve and remove a queue element
     *
     * @return retrieved a queue element
     */
    T poll() throws Exception;

    /**
     * clear all elements
     */
    void clear();

    /**
     * queue is empty
     *
     * @return result
     */
    boolean isEmpty();
}
