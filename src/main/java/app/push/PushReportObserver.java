/*
 * Logs the outcome of syncPushStateWithLifecycle's upload at info level from the success flag,
 * with the same messages as PushReportLogObserver.
 */
package app.push;

import android.util.Log;

import app.rx.ResultSubscriber;

import com.velnodor.base.view.listcompanion.model.SimpleData;

/**
 * Push 上报结果Observer
 */
public final class PushReportObserver extends ResultSubscriber<SimpleData<Object>> {
    @Override
    public void onResult(SimpleData<Object> result) throws Exception {
        if (result.success) {
            Log.i("ZFPUSH", "上报Push数据成功");
        } else {
            Log.i("ZFPUSH", "上报Push数据失败");
        }
    }
}
