package app.queue;

import java.util.concurrent.Callable;

/**
 * 任务可被执行
 */
public interface CallableTask<T> extends Callable<T> {


}
