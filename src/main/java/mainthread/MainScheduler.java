/*
 * Returns RxJava's Android main-thread scheduler, for work that must touch views.
 */
package mainthread;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MainScheduler {
    public static Scheduler get() {
        return AndroidSchedulers.mainThread();
    }
}
