/*
 * Turns TXVideoEditer's asynchronous generate callback into a blocking Future. onGenerateComplete
 * stores the result under the monitor and wakes every thread waiting in get(), which waits until a
 * result exists. Progress is only logged, and cancellation is not supported, so both cancel
 * methods report false. The result field is volatile, so isDone can read it without taking the
 * lock.
 */
package app.publish.edit;

import android.util.Log;

import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;

import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

//实现TXVideoGenerateListener回调
public class VideoGenerateFuture implements TXVideoEditer.TXVideoGenerateListener, Future {

    public volatile TXVideoEditConstants.TXGenerateResult result;

    @Override
    public boolean isDone(){
        return result != null;
    }

    /**
     * Synchronized because Object.notifyAll must be called while holding this object's monitor.
     */
    @Override
    public synchronized void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result) {
        this.result = result;
        notifyAll();
    }

    @Override
    public void onGenerateProgress(float progress) {
        Log.v("lisi","onGenerateProgress:"+Arrays.toString(new float[]{progress}));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
        return getWithTimeout(timeout,unit);
    }

    @Override
    public synchronized TXVideoEditConstants.TXGenerateResult get() throws ExecutionException, InterruptedException {
        // A result already stored returns at once without waiting.
        if (result != null){
            return result;
        }
        // wait() can return before onGenerateComplete has run, so the loop checks isDone again
        // after each wakeup.
        while (!isDone()){
            wait();
        }
        if (Thread.interrupted()){
            throw new InterruptedException();
        }
        return result;
    }

    public synchronized TXVideoEditConstants.TXGenerateResult getWithTimeout(long millis, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
        throw new ExecutionException(new IllegalAccessException("未实现方法！"));
    }

}
