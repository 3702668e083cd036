package app.queue;

/**
 * A BasicQueue that can also be asked for a fusion mode by int value.
 */
public interface FuseableQueue<T> extends BasicQueue<T> {

    /**
     * 请求队列融合模式
     *
     * @param requestedMode 期望的融合模式
     */
    int requestFusion(int requestedMode);
}
