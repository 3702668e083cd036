package app.glide.wrapper;

/**
 * 图片加载回调接口
 */
public interface ImageLoadCallback {

    /**
     * 加载成功时调用
     * @return 是否消费此事件
     */
    boolean onSuccess();

    /**
     * 加载失败时调用
     * @param errorMsg 错误信息
     * @return 是否消费此事件
     */
    boolean onError(String errorMsg);
}
