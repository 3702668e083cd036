/*
 * Coordinates local drafts and their upload. A process-wide singleton persists Dynamic rows
 * through the Room DAO, tracks the one draft being published in currentDynamic, and fans events
 * out to registered PublishListeners and to Rx subjects for cover, progress and publish state.
 * Drafts move through integer states: startPublish stores 2, cancelPublish stores 3, markPending
 * turns 3 into 4, and finishPublish deletes the row and its directory. Navigation helpers read
 * each draft's router history to reopen the screen it was left on, and delete drafts that cannot
 * be resumed.
 */
package app.publish;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.publish.entry.PublishRouter;
import app.publish.upload.PublishListener;
import app.util.CollectionUtils2;
import app.util.ToastUtils;

import com.tencent.ugc.TXVideoInfoReader;
import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.app.publish.local.PublishDatabase;
import com.velnodor.domain.publish.model.PublishResult;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PublishManager {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built manager to
     * other threads.
     */
    public static volatile PublishManager instance;

    public final PublishSubject<Bitmap> coverSubject = PublishSubject.create();
    /**
     * Non-null exactly while a publish is running; isPublishing reads it, and finishPublish and
     * cancelPublish clear it.
     */
    public Dynamic currentDynamic = null;
    /**
     * 当前上传的数据进度值
     */
    public final PublishSubject<Integer> progressSubject = PublishSubject.create();
    /**
     * BehaviorSubject replays the last publish result to new observers, unlike the PublishSubjects
     * above.
     */
    public final BehaviorSubject<Boolean> publishStateSubject = BehaviorSubject.create();
    /**
     * Every notification loop wraps each call in its own try, so one failing listener does not
     * stop the rest.
     */
    public final List<PublishListener> listeners = new ArrayList<>();
    public final PublishDatabase database;
    public final Handler handler;

    public PublishManager() {
        listeners.add(new LoggingUploadListener(this));
        this.database = PublishDatabase.getInstance();
        // Each row the DAO returns for 2, the value startPublish stores, is set to 3 and written
        // back. A publish left unfinished by an earlier process therefore shows up as cancelled.
        List<Dynamic> pendingDynamicList = this.database.dynamicDao().getAllByTypes(new int[]{2});
        if (!CollectionUtils2.isEmpty(pendingDynamicList)) {
            for (Dynamic dynamic : pendingDynamicList) {
                dynamic.setState(3);
                this.updateDynamic(dynamic);
            }
        }
        // The no-argument Handler binds to the constructing thread's Looper, so the first
        // getInstance call must come from a looper thread, and progress posts run there.
        this.handler = new Handler();
    }

    public static PublishManager getInstance() {
        if (instance == null) {
            synchronized (PublishManager.class) {
                if (instance == null) {
                    instance = new PublishManager();
                }
            }
        }
        return instance;
    }

    /**
     * 待上传的动态列表(不包括当前正在上传的)
     */
    public Flowable<List<Dynamic>> queryUnpublished() {
        // Drafts in states 1, 3 and 4; state 2, the one being published, is left out.
        return this.database.dynamicDao().observeByTypes(
                1,
                3,
                4
        );
    }

    public Observable<Integer> observeProgress() {
        return progressSubject.hide();
    }

    public void save(Dynamic dynamic) {
        this.updateDynamic(dynamic);
    }

    @Nullable
    public Dynamic pollPending() {
        List<Dynamic> pendingDynamicList = this.database.dynamicDao().getAllByTypes(
                new int[]{0}
        );
        // 删除停留在录制/预览步骤但没有分段视频的草稿
        if (!CollectionUtils2.isEmpty(pendingDynamicList)) {
            for (Dynamic dynamic : pendingDynamicList) {
                // Router keys 2 and 8 are the recording steps that getResumeRecordText also
                // checks; a draft stopped there with no parts has nothing to resume.
                if ((dynamic.getCurrentRouterKey() == 2
                        || dynamic.getCurrentRouterKey() == 8)
                        && CollectionUtils2.isEmpty(dynamic.getPartsPath())) {
                    deleteDynamic(dynamic);
                }
            }
        }
        // Queried again so that drafts deleted above are not returned.
        pendingDynamicList = this.database.dynamicDao().getAllByTypes(
                new int[]{0}
        );
        if (CollectionUtils2.isEmpty(pendingDynamicList)) {
            return null;
        }
        // 只保留第一条,其余的删除
        int index;
        // Walks from the end down to index 1 and deletes each, leaving index at 0. For example,
        // [A, B, C] deletes C and B and returns A.
        for (index = pendingDynamicList.size() - 1; index > 0; index--) {
            deleteDynamic(pendingDynamicList.get(index));
        }
        return pendingDynamicList.get(index);
    }

    @Nullable
    public Dynamic getUploading() {
        // While a publish runs there is no separate uploading draft to offer, so null is returned.
        if (isPublishing()) {
            return null;
        }

        return this.database.dynamicDao().getLatestByTypes(
                new int[]{3}
        );
    }

    public final void deleteDynamic(@Nullable Dynamic pollDynamic) {
        if (pollDynamic == null) {
            return;
        }
        this.database.dynamicDao().delete(pollDynamic);
        // The row is deleted synchronously, but the draft's directory is removed later by
        // deleteCacheFile on the io scheduler.
        deleteCacheFile(pollDynamic.getDirectory());
    }

    public boolean isPublishing() {
        return this.currentDynamic != null;
    }

    public Observable<Bitmap> observeCover() {
        return this.coverSubject.hide();
    }

    /**
     * 开始发布
     */
    public final void startPublish(Dynamic dynamic) {
        if (dynamic == null) {
            return;
        }
        // Marked as current before the state write, so isPublishing is true as soon as listeners
        // are notified.
        this.currentDynamic = dynamic;
        dynamic.setState(2);
        this.updateDynamic(dynamic);
        for (PublishListener listener : this.listeners) {
            try {
                listener.onProgressMessage(dynamic.getId(), dynamic.getCoverPath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void publish(Dynamic dynamic) {
        // The chain is built and subscribed here and does its work on the io scheduler, with the
        // result delivered to PublishObserver on the main thread.
        Single.just(dynamic)
                .doOnSuccess(new DynamicConsumer(this))
                .flatMap(new PublishFunction(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PublishObserver(this, dynamic));
    }

    public final void finishPublish(Dynamic dynamic, PublishResult result) {
        // Cleared before the row is deleted and listeners run, so a listener that starts another
        // publish is not blocked by isPublishing.
        this.currentDynamic = null;
        this.deleteDynamic(dynamic);
        for (PublishListener listener : this.listeners) {
            try {
                listener.onPublished(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void cancelPublish(Dynamic dynamic) {
        if (dynamic == null) {
            return;
        }
        this.currentDynamic = null;
        // State 3 keeps the draft, so markPending, getUploading and queryUnpublished can still
        // find it.
        dynamic.setState(3);
        this.updateDynamic(dynamic);
        for (PublishListener listener : this.listeners) {
            try {
                listener.onProgress(dynamic.getId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public Observable<Boolean> observePublishState() {
        return this.publishStateSubject.hide();
    }

    public static void deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // Children are deleted first because File.delete fails on a non-empty directory; listFiles
        // returns null on an I/O error, and that case is skipped.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    deleteRecursively(f);
                }
            }
        }
        file.delete();
    }

    public void notifyProgressReset() {
        this.progressSubject.onNext(0);
    }

    public static String getResumeRecordText(Dynamic dynamic, int routerKey) {
        if (dynamic.getState() == 0) {
            return "";
        }
        // A key missing from the history reads as 0, which yields the empty text.
        int recordType = dynamic.getRouterHistory().get(routerKey, 0);
        if (recordType == 2 || recordType == 8) {
            return "继续录制";
        }
        return "";
    }

    public void removeListener(PublishListener listener) {
        this.listeners.remove(listener);
    }

    public void discardIfDraft(@Nullable Dynamic dynamic) {
        if (dynamic == null) {
            return;
        }
        // The draft being published, in state 2, is never discarded here.
        if (dynamic.getState() == 2) {
            return;
        }
        this.deleteDynamic(dynamic);
    }

    public void showSaveSuccess(Context context, Dynamic dynamic) {
        this.updateDynamic(dynamic);
        ToastUtils.showToast(context, "保存成功,可以在我的页查看");
        this.notifyProgressReset();
    }

    public void updateDynamic(Dynamic dynamic) {
        if (dynamic == null) {
            return;
        }
        // Every save, state change and router update goes through this single DAO insert.
        this.database.dynamicDao().insert(dynamic);
    }

    public void resumePublish(long dynamicId) {
        // Ignored while another publish runs or when the id has no row.
        if (this.isPublishing()) {
            return;
        }
        Dynamic dynamic = this.database.dynamicDao().getById(dynamicId);
        if (dynamic == null) {
            return;
        }
        this.publish(dynamic);
    }

    public void discardById(long dynamicId) {
        Dynamic dynamic = this.database.dynamicDao().getById(dynamicId);
        this.discardIfDraft(dynamic);
    }

    public Single<Dynamic> loadDynamic(long dynamicId) {
        return Single.just(dynamicId).map(new GetDynamicByIdFunction(this, dynamicId));
    }

    public boolean createRouteFlag(Context context, @Nullable Dynamic dynamic) {
        // A null context or dynamic, or an empty router history, means there is no screen to
        // return to, so the draft is deleted and false returned.
        if (context == null
                || dynamic == null
                || dynamic.getRouterHistory() == null
                || dynamic.getRouterHistory().size() <= 0) {
            if (dynamic != null) {
                this.deleteDynamic(dynamic);
            }
            return false;
        }
        int preRouterKey = dynamic.getCurrentRouterKey();
        if (preRouterKey == 0) {
            this.deleteDynamic(dynamic);
            return false;
        }
        // The result is whether the router managed to open the saved screen.
        return PublishRouter.openDraftRoute(context, preRouterKey, dynamic.getId());
    }

    @Nullable
    public Bitmap loadCoverBitmap(long coverTimeMills, String outPath) {
        Bitmap bitmap = TXVideoInfoReader.getInstance().getSampleImage(coverTimeMills, outPath);
        if (bitmap == null) {
            // Falls back to the frame at 1000 ms when the requested time gives no image.
            bitmap = TXVideoInfoReader.getInstance().getSampleImage(1000, outPath);
        }
        return bitmap;
    }

    public void markPending(long dynamicId) {
        Dynamic dynamic = this.database.dynamicDao().getById(dynamicId);
        // Only state 3 moves to 4; other states and unknown ids are left unchanged.
        if (dynamic == null || dynamic.getState() != 3) {
            return;
        }
        dynamic.setState(4);
        this.updateDynamic(dynamic);
    }

    public void startPublishWithProgress(@NonNull Dynamic dynamic) {
        if (!this.isPublishing()) {
            // Progress is reset to 0 before the new publish starts, so observers do not see the
            // previous upload's value.
            this.notifyProgressReset();
            this.publish(dynamic);
        }
    }

    public void emitCover(Bitmap bitmap) {
        this.coverSubject.onNext(bitmap);
    }

    public final void emitPublishProgress(float progress) {
        try {
            // Posting moves ProgressDispatchTask onto the Handler's looper thread whatever thread
            // reports progress.
            this.handler.post(new ProgressDispatchTask(this, progress));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addListener(PublishListener listener) {
        // Duplicates are ignored. A listener added mid-publish immediately gets the current
        // draft's id, cover and status 0, so it catches up without waiting for the next event.
        if (this.listeners.contains(listener)) {
            return;
        }
        this.listeners.add(listener);
        if (this.isPublishing()) {
            listener.onProgressMessage(this.currentDynamic.getId(), this.currentDynamic.getCoverPath());
            listener.onStatus(0);
        }
    }

    public Dynamic createDynamic(Context context) {
        return new Dynamic(context);
    }

    public final void deleteCacheFile(@NonNull String outKey) {
        // The result is ignored and errors go to IgnoreResultObserver, so a failed delete never
        // reaches the caller.
        Observable.just(outKey)
                .map(new FileDeleteFunction(this))
                .subscribeOn(Schedulers.io())
                .subscribe(new IgnoreResultObserver(this));
    }

    public Single<Dynamic> prepareCover(long dynamicId, String draftKey) {
        // Processing runs inside the returned Single, so the caller's subscribeOn decides which
        // thread does the blocking render.
        return this.loadDynamic(dynamicId)
                .map(new DynamicVideoProcessor(this, draftKey));
    }

    public final String buildCacheKey(Dynamic dynamic, String draftKey) throws IOException {
        StringBuilder keyBuffer = new StringBuilder();
        // Only cut start, cut end, ratio and filter index form the key, each followed by "|".
        keyBuffer.append(dynamic.getCutterStartTimeMills()).append("|").append(dynamic.getCutterEndTimeMills()).append("|").append(dynamic.getSpecialRatio()).append("|").append(dynamic.getFilterIndex()).append("|");
        return keyBuffer.toString();
    }

    public boolean resumeActivity(Activity activity, long dynamicId) {
        Dynamic dynamic = this.database.dynamicDao().getById(dynamicId);
        // A draft in state 0 cannot be resumed this way; any other state routes back from key 6.
        if (dynamic == null || dynamic.getState() == 0) {
            return false;
        }
        return this.routeBack(activity, dynamic, 6);
    }

    public Single<Dynamic> loadFromIntent(Intent intent) {
        return Single.just(intent).map(new DraftLoader(this));
    }

    public boolean resumeActivityAt(Activity activity, long dynamicId, int routeType) {
        Dynamic dynamic = this.database.dynamicDao().getById(dynamicId);
        if (dynamic == null) {
            return false;
        }

        // Route 6 on a draft not in state 0 only resets progress and does not navigate.
        if (6 == routeType && dynamic.getState() != 0) {
            this.notifyProgressReset();
            return false;
        }
        return this.routeBack(activity, dynamic, routeType);
    }

    public final boolean routeBack(Activity activity, Dynamic dynamic, int routerKey) {
        // routerKey is the screen being left; its history entry names the screen to go back to,
        // with 0 meaning none was recorded.
        int preRouterKey = dynamic.getRouterHistory().get(routerKey, 0);
        if (preRouterKey == 0) {
            //删除异常的草稿路由,获取不了需要恢复的上一个界面
            if (dynamic.getState() == 0) {
                deleteDynamic(dynamic);
            }
            return false;
        }
        // The activity finishes only when the route actually opened, yet the method still returns
        // true below.
        if (PublishRouter.openDraftRoute(activity, preRouterKey, dynamic.getId())) {
            activity.finish();
        }
        // A state-0 draft whose previous screen is 1 or 3 is deleted after navigating.
        if (dynamic.getState() == 0
                && (preRouterKey == 1 || preRouterKey == 3)) {
            this.deleteDynamic(dynamic);
        }
        return true;
    }

    public boolean recordRouter(Context context, Dynamic dynamic, int recordType, int routerKey) {
        if (dynamic == null) {
            return false;
        }
        // The history is updated in memory and saved before navigating, so the opened screen loads
        // the new router key from the database.
        dynamic.getRouterHistory().put(routerKey, recordType);
        // Keys of 0 or less are recorded in the history but do not replace the current router key.
        if (routerKey > 0) {
            dynamic.setCurrentRouterKey(routerKey);
        }
        this.updateDynamic(dynamic);
        if (PublishRouter.openDraftRoute(context, routerKey, dynamic.getId())) {
            if (dynamic.getState() != 0 && context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
        // Returns false on every path, whether or not a route opened.
        return false;
    }

    public void discardAll() {
        List<Dynamic> dynamicList = this.database.dynamicDao().getAll();
        // A null list means nothing is deleted; each draft's row is removed and its directory
        // deleted asynchronously.
        if (dynamicList == null) {
            return;
        }
        for (Dynamic dynamic : dynamicList) {
            deleteDynamic(dynamic);
        }
    }

    public void emitPublishState(boolean success) {
        this.publishStateSubject.onNext(success);
    }

    /**
     * Static forms of the field reads and of emitPublishProgress that take the manager as an
     * argument.
     */
    public static Dynamic getCurrentDynamic(PublishManager o) {
        return o.currentDynamic;
    }

    public static List<PublishListener> getListeners(PublishManager o) {
        return o.listeners;
    }

    public static PublishDatabase getDatabase(PublishManager o) {
        return o.database;
    }

    public static void postProgressFor(PublishManager manager, float progress) {
        manager.emitPublishProgress(progress);
    }
}
