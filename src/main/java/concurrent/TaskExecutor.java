package concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs tasks on the main thread: at once when called there, else posted. Adapters send their
 * notifications here, and they must reach the RecyclerView together with the change they report.
 */
public class TaskExecutor implements Executor {
    public static final TaskExecutor instance = new TaskExecutor();

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static TaskExecutor getInstance() {
        return instance;
    }

    @Override
    public void execute(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }
}
