/*
 * Hands out RxJava's shared io scheduler for blocking work.
 */
package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class IoScheduler {
    public static Scheduler get() {
        return Schedulers.io();
    }
}
