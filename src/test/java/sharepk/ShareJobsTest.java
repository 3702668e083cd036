package sharepk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.velnodor.app.Screens.installWeChat;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.di.ServiceContainer;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.velnodor.app.AppTestRunner;
import com.velnodor.app.R;
import com.velnodor.app.Screens;
import com.velnodor.app.product.activity.ProductDetailActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import product.api.ProductRepository;

/**
 * A product's share button opens the share sheet; each channel sends the product page to
 * its app (WeChat, QQ, Weibo are hosts this machine lacks: the test installs their package and
 * plays their reply); a share that the app reports done is counted on the screen and the server.
 */
@RunWith(AppTestRunner.class)
public class ShareJobsTest {
    private ProductDetailActivity product;
    private int sharesBefore;

    private void openProduct() throws Exception {
        product = (ProductDetailActivity) Screens.openRoute("/product/detail?productId=101");
        sharesBefore = serverShares();
    }

    /** The sheet lists the five channels; a channel whose app is missing tells so and counts nothing. */
    @Test
    public void sheetListsChannelsAndMissingAppCountsNothing() throws Exception {
        openProduct();
        List<String> texts = Screens.visibleTexts(openSheet().getView());
        assertTrue(texts.toString(), texts.containsAll(List.of("微信", "朋友圈", "微博", "QQ", "QQ空间", "取消")));
        tap("QQ");
        assertEquals("未安装QQ客户端", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(product.getSupportFragmentManager().findFragmentByTag("ShareDialog"));
        assertEquals(sharesBefore, serverShares());
    }

    /** Friend and Moments send the product page to WeChat, to the chat and to the timeline; each send counts. */
    @Test
    public void weChatFriendAndMomentsSendTheProductPage() throws Exception {
        installWeChat();
        openProduct();
        openSheet();
        tap("微信");
        SendMessageToWX.Req friend = weChatRequest();
        assertEquals(SendMessageToWX.Req.WXSceneSession, friend.scene);
        assertEquals("长河落日", friend.message.title);
        assertTrue(((WXWebpageObject) friend.message.mediaObject).webpageUrl.contains("productId=101"));
        assertShared(1);
        openSheet();
        tap("朋友圈");
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, weChatRequest().scene);
        assertShared(2);
    }

    /** QQ gets the page; its "done" counts the share, a cancel in QQ does not. */
    @Test
    public void qqDoneCountsAndCancelDoesNot() throws Exception {
        openProduct();
        installApp("com.tencent.mobileqq");
        openSheet();
        tap("QQ");
        ShadowActivity qq = shadowOf(shareScreen());
        Intent sent = sentToApp(qq);
        assertEquals("长河落日", sent.getStringExtra("title"));
        assertTrue(sent.getStringExtra("targetUrl").contains("productId=101"));
        qq.receiveResult(sent, Activity.RESULT_OK, new Intent().putExtra("ret", 0));
        assertShared(1);
        openSheet();
        tap("QQ");
        qq = shadowOf(shareScreen());
        qq.receiveResult(sentToApp(qq), Activity.RESULT_CANCELED, null);
        assertShared(1);
    }

    /** Qzone gets the page with the cover in its image list; a QQ error counts nothing, done counts. */
    @Test
    public void qzoneErrorCountsNothingAndDoneCounts() throws Exception {
        openProduct();
        installApp("com.tencent.mobileqq");
        openSheet();
        tap("QQ空间");
        Activity screen = shareScreen();
        ShadowActivity qzone = shadowOf(screen);
        Intent sent = sentToApp(qzone);
        assertTrue(sent.getStringArrayListExtra("imageUrl").get(0).endsWith(".png"));
        qzone.receiveResult(sent, Activity.RESULT_OK, new Intent().putExtra("ret", -6).putExtra("msg", "网络错误"));
        assertShared(0);
        assertTrue(screen.isFinishing());
        openSheet();
        tap("QQ空间");
        qzone = shadowOf(shareScreen());
        qzone.receiveResult(sentToApp(qzone), Activity.RESULT_OK, new Intent().putExtra("ret", 0));
        assertShared(1);
    }

    /** Weibo gets the title with the page link; its success counts. Without Weibo the share fails at once. */
    @Test
    public void weiboSuccessCountsAndMissingWeiboFails() throws Exception {
        openProduct();
        openSheet();
        tap("微博");
        assertTrue(shareScreen().isFinishing());
        assertShared(0);
        installApp("com.sina.weibo");
        openSheet();
        tap("微博");
        ShadowActivity weibo = shadowOf(shareScreen());
        Intent sent = sentToApp(weibo);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT), sent.getStringExtra(Intent.EXTRA_TEXT).matches("长河落日.*productId=101.*"));
        weibo.receiveResult(sent, Activity.RESULT_OK, new Intent().putExtra("errCode", 0));
        assertShared(1);
    }

    private DialogFragment openSheet() throws Exception {
        ProductDetailActivity.getBinding(product).shareImage.performClick();
        Screens.settle();
        return (DialogFragment) product.getSupportFragmentManager().findFragmentByTag("ShareDialog");
    }

    private void tap(String channel) throws Exception {
        DialogFragment sheet = (DialogFragment) product.getSupportFragmentManager().findFragmentByTag("ShareDialog");
        ViewGroup items = sheet.getView().findViewById(R.id.share_items);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (channel.equals(((TextView) items.getChildAt(i)).getText().toString())) items.getChildAt(i).performClick();
        }
        Screens.settle();
    }

    /** The share screen the channel started (QQ, Qzone, Weibo), run as the system would. */
    private Activity shareScreen() throws Exception {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(type, next).setup().get();
        Screens.settle();
        return screen;
    }

    /** What the share screen sent to the host app through the SDK. */
    private static Intent sentToApp(ShadowActivity screen) {
        for (ShadowActivity.IntentForResult next; (next = screen.getNextStartedActivityForResult()) != null; ) {
            if (Intent.ACTION_SEND.equals(next.intent.getAction())) return next.intent;
        }
        return null;
    }

    private static SendMessageToWX.Req weChatRequest() {
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.fromBundle(sent.getExtras());
        return req;
    }

    private void assertShared(int times) throws Exception {
        Screens.settle();
        assertEquals(sharesBefore + times, serverShares());
        assertEquals(sharesBefore + times > 0 ? String.valueOf(sharesBefore + times) : "", ProductDetailActivity.getBinding(product).descriptionText.getText().toString());
    }

    private static int serverShares() {
        return ServiceContainer.get(ProductRepository.class).getProductDetail(101).blockingFirst().product.shareNum;
    }

    /** A host app that takes the SDK's ACTION_SEND share. */
    private static void installApp(String pkg, Signature... signatures) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.signatures = signatures;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        ComponentName share = new ComponentName(pkg, pkg + ".Share");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(share);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(share, send);
    }
}
