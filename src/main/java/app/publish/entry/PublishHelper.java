package app.publish.entry;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.publish.PublishManager;
import app.publish.upload.PublishListener;
import app.publish.upload.UploadUtils;

import com.velnodor.app.publish.DraftDynamic;
import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.app.publish.upload.MediaParam;
import com.velnodor.app.publish.upload.UploadMediaResult;
import com.velnodor.domain.product.model.ProductDetailInfo;
import com.velnodor.domain.topic.model.TopicDetailInfo;
import com.velnodor.domain.dynamic.model.GengInfoModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * What the other screens need of publishing: open the entry (optionally with a topic, a product or
 * a template preset on a new draft), the drafts list, the failed/ongoing upload and its retry, and
 * the prompt to resume an unfinished draft.
 */
public class PublishHelper {

    /** Opens the publish entry on the shoot tab. */
    public static void startPublish(Context context) {
        PublishRouter.openUri(context, PublishRouter.buildRouteUri(2).build());
    }

    public static void publishWithTopic(Context context, TopicDetailInfo topic) {
        Dynamic dynamic = PublishManager.getInstance().createDynamic(context);
        if (topic != null) {
            dynamic.setTopicId(parseId(topic.id));
            dynamic.setTopicName(topic.title);
        }
        startWithDraft(context, dynamic);
    }

    public static void publishWithProduct(Context context, ProductDetailInfo.ProductBean product) {
        Dynamic dynamic = PublishManager.getInstance().createDynamic(context);
        if (product != null) {
            dynamic.setProductId(product.id);
            dynamic.setProductName(product.name);
            dynamic.setProductImage(product.imageUrl);
            dynamic.setProductImmutable(true);
        }
        startWithDraft(context, dynamic);
    }

    /** PK with the template of the given video, as the PK tab's own pick does. */
    public static void publishFromVideo(Context context, GengInfoModel geng) {
        if (geng == null || geng.videoInfo == null) {
            return;
        }
        Dynamic dynamic = PublishManager.getInstance().createDynamic(context);
        dynamic.setGengId(geng.id);
        dynamic.setLayoutMode(geng.layoutType == 1 ? 2 : 4);
        dynamic.setSourceUrl(geng.videoInfo.source);
        if (geng.productInfo != null) {
            dynamic.setProductId(geng.productInfo.id);
            dynamic.setProductName(geng.productInfo.name);
            dynamic.setProductImmutable(true);
        }
        PublishManager.getInstance().recordRouter(context, dynamic, 0, 8);
    }

    private static void startWithDraft(Context context, Dynamic dynamic) {
        dynamic.getRouterHistory().put(2, 0);
        dynamic.setCurrentRouterKey(2);
        PublishManager.getInstance().save(dynamic);
        PublishRouter.openDraftRoute(context, 2, dynamic.getId());
    }

    private static long parseId(String id) {
        try {
            return Long.parseLong(id);
        } catch (Exception e) {
            return 0;
        }
    }

    public static void addDraftListener(PublishListener listener) {
        PublishManager.getInstance().addListener(listener);
    }

    public static void removeDraftListener(PublishListener listener) {
        PublishManager.getInstance().removeListener(listener);
    }

    /** The drafts waiting to be published or edited, newest first. */
    public static Flowable<List<DraftDynamic>> loadDrafts() {
        return PublishManager.getInstance().queryUnpublished().map(dynamics -> {
            List<DraftDynamic> drafts = new ArrayList<>();
            for (Dynamic dynamic : dynamics) {
                drafts.add(toDraft(dynamic));
            }
            return drafts;
        });
    }

    public static DraftDynamic toDraft(Dynamic dynamic) {
        DraftDynamic draft = new DraftDynamic(dynamic.getId());
        draft.content = dynamic.getContent();
        draft.cover = dynamic.getCoverPath();
        draft.topicName = dynamic.getTopicName();
        draft.productName = dynamic.getProductName();
        return draft;
    }

    /** The draft being published, else the one whose upload failed; null when there is none. */
    public static DraftDynamic getCurrentDraft() {
        PublishManager manager = PublishManager.getInstance();
        Dynamic dynamic = manager.isPublishing() ? manager.currentDynamic : manager.getUploading();
        return dynamic == null ? null : toDraft(dynamic);
    }

    public static void publishDraftAsync(long draftId) {
        PublishManager.getInstance().resumePublish(draftId);
    }

    public static void discardDraft(long draftId) {
        PublishManager.getInstance().discardById(draftId);
    }

    /** Opens a saved draft on its publish page. */
    public static void publishDraft(Context context, long draftId) {
        PublishRouter.openDraftRoute(context, 6, draftId);
    }

    /** False while that draft is being published. */
    public static boolean removeDraft(long draftId) {
        PublishManager manager = PublishManager.getInstance();
        if (manager.isPublishing() && manager.currentDynamic.getId() == draftId) {
            return false;
        }
        manager.discardById(draftId);
        return true;
    }

    public static boolean isUploading() {
        return PublishManager.getInstance().isPublishing();
    }

    public static void clearDrafts() {
        PublishManager.getInstance().discardAll();
    }

    /** Uploads one local file (an avatar picture) and gives its media id and url. */
    public static Observable<UploadMediaResult> uploadMedia(MediaParam param) {
        return Observable.fromCallable(() -> UploadUtils.uploadMedia(param.mediaPath))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /** Offers to go on with a draft left unfinished in the editing steps, or to drop it. */
    public static void promptResumeDraft(Activity activity) {
        Dynamic pending = PublishManager.getInstance().pollPending();
        if (pending == null) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("你有未完成的视频，是否继续编辑？")
                .setPositiveButton("继续", (dialog, which) -> PublishManager.getInstance().createRouteFlag(activity, pending))
                .setNegativeButton("放弃", (dialog, which) -> PublishManager.getInstance().deleteDynamic(pending))
                .setCancelable(false)
                .show();
    }
}
