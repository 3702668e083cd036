/*
 * Future that a video joiner fills in through its listener callbacks. onJoinComplete stores the
 * result and wakes every thread blocked in get() on this object's monitor. The timed get always
 * fails, and the future can never be cancelled.
 */
package pk.oblenex;

import android.util.Log;

import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoJoiner;

import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class JoinFuture implements TXVideoJoiner.TXVideoJoinerListener, Future<TXVideoEditConstants.TXJoinerResult> {



    public volatile TXVideoEditConstants.TXJoinerResult result;

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancellation is never honoured, so callers must wait for completion.
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        // Done means a result is stored; a null result passed to onJoinComplete leaves the future
        // not done.
        return result != null;
    }


    @Override
    public synchronized TXVideoEditConstants.TXJoinerResult get() throws ExecutionException, InterruptedException {
        // Otherwise the thread loops on wait() until onJoinComplete sets the result and calls
        // notifyAll on the same monitor.
        if (result != null) return result;
        while (!isDone()) wait();
        // This check also clears the interrupt flag when it throws.
        if (Thread.interrupted()) throw new InterruptedException();
        return result;
    }

    @Override
    public TXVideoEditConstants.TXJoinerResult get(long timeout, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
        return awaitResult(timeout, unit);
    }


    // Waiting with a timeout is not supported.
    public synchronized TXVideoEditConstants.TXJoinerResult awaitResult(long time, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
        // Any timed wait ends here with an ExecutionException wrapping an IllegalAccessException.
        throw new ExecutionException(new IllegalAccessException("未实现方法！"));
    }

    @Override
    public synchronized void onJoinComplete(TXVideoEditConstants.TXJoinerResult result) {
        // The result is stored before notifyAll, so woken waiters see isDone() as true.
        this.result = result;
        notifyAll();
    }



    @Override
    public void onJoinProgress(float progress) {
        // A progress of 0.5 is logged as "onJoinProgress:[0.5]".
        Log.v("jdoe", "onJoinProgress:" + Arrays.toString(new float[]{progress}));
    }

}
