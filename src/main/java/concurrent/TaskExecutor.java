package concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs tasks on the main thread, after the current one; adapters queue their notifications here.
 */
public class TaskExecutor implements Executor {
    public static final TaskExecutor instance = new TaskExecutor();

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static TaskExecutor getInstance() {
        return instance;
    }

    @Override
    public void execute(Runnable task) {
        mainHandler.post(task);
    }
}
