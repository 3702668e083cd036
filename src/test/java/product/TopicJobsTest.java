/*
 * Covers the topic list and topic detail screens. The list route shows every topic and opens one,
 * and the detail feed is checked hottest first, then newest first after a pick in the bottom sort
 * dialog. The last test drives the join button and then a share. For the share it registers a
 * package whose activity accepts ACTION_SEND, builds the activity the share dialog starts and
 * answers its send with a result. It then reads the topic's share count on the open screen and on
 * a freshly opened one.
 */
package product;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import app.dynamic.discuss.BottomDialogFragment;
import app.publish.PublishManager;

import com.velnodor.app.AppTestRunner;
import com.velnodor.app.R;
import com.velnodor.app.Screens;
import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.app.topic.activity.TopicDetailActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(AppTestRunner.class)
public class TopicJobsTest {


    /** The topic list shows every topic with the count; a tap opens that topic. */
    @Test
    public void topicList() throws Exception {
        Activity list = Screens.openRoute("/topic/home");
        assertTrue(Ui.texts(list), Ui.shown(list).containsAll(List.of("共3个话题", "#年度最佳国产片", "#悬疑迷的夜晚", "越看越上头", "#综艺名场面")));
        Screens.click(list, "#悬疑迷的夜晚");
        Activity topic = Screens.next();
        assertTrue(Ui.texts(topic), Ui.shown(topic).containsAll(List.of("悬疑迷的夜晚", "雾城追凶的反转你猜到了吗")));
    }

    /** A topic's detail shows its products and its videos, hottest first, and newest first once sorted so; an unshared topic has the sort too. */
    @Test
    public void topicFeedHotAndNew() throws Exception {
        Activity detail = Screens.openRoute("/topic/detail?topicId=201");
        View feed = detail.findViewById(R.id.topic_dynamic_container);
        assertTrue(Ui.texts(detail), Ui.shown(detail).containsAll(List.of("年度最佳国产片", "长河落日", "山海之间", "最热")));
        // hottestFirst holds only with two or more like counts, none larger than the one above it.
        assertTrue(Ui.texts(feed), Ui.hottestFirst(feed));
        Screens.click(detail, "最热");
        Screens.click(Ui.dialog(detail, BottomDialogFragment.class.getName()), "最新");
        String texts = Ui.texts(feed);
        assertTrue(Ui.shown(detail).contains("最新"));
        // After switching to 最新, 长河落日的结尾太好哭了 must appear before 山海之间第一集就入坑 in the joined feed
        // text.
        assertTrue(texts, texts.indexOf("长河落日的结尾太好哭了") < texts.indexOf("山海之间第一集就入坑"));
        Activity unshared = Screens.openRoute("/topic/detail?topicId=203");
        // Topic 203 has one video and no shares, yet its detail still shows the 最热 sort label.
        assertTrue(Ui.texts(unshared), Ui.shown(unshared).containsAll(List.of("1个视频", "最热")));
    }

    /** The join button opens the recorder with a draft in the topic; a share counts on the topic. */
    @Test
    public void shootAndShareTopic() throws Exception {
        Screens.signIn("topic-fan-1");
        TopicDetailActivity detail = (TopicDetailActivity) Screens.openRoute("/topic/detail?topicId=202");
        detail.findViewById(R.id.drag_container).performClick();
        // Moves the main looper's clock on by a second so that work posted by the join click runs
        // before the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent recorder = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The recorder intent's draftId query parameter is the id of the Dynamic row that the
        // click stored, so the draft can be loaded and checked for the topic.
        Dynamic draft = PublishManager.getInstance().database.dynamicDao().getById(Long.parseLong(recorder.getData().getQueryParameter("draftId")));
        assertEquals(202, draft.getTopicId());
        assertEquals("悬疑迷的夜晚", draft.getTopicName());

        // Installs a package and gives it an activity with an ACTION_SEND, DEFAULT filter, so that
        // a send intent from the share dialog's 微博 choice can resolve to it.
        PackageInfo weibo = new PackageInfo();
        weibo.packageName = "com.sina.weibo";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weibo);
        ComponentName share = new ComponentName(weibo.packageName, "com.sina.weibo.Share");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(share);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(share, send);
        detail.findViewById(R.id.iv_share).performClick();
        Screens.settle();
        Screens.click(Ui.dialog(detail, "ShareDialog"), "微博");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started intent is built into a real activity by its class name so that it runs its
        // own send; its ShadowActivity records everything it starts for a result.
        ShadowActivity screen = shadowOf(Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get());
        Intent sent = null;
        // Polls for up to ten settle rounds, draining every recorded start-for-result and keeping
        // the ACTION_SEND one. If none appears, sent stays null and the next assertion throws
        // NullPointerException.
        for (int i = 0; sent == null && i < 10; i++) {
            Screens.settle();
            ShadowActivity.IntentForResult next;
            while ((next = screen.getNextStartedActivityForResult()) != null) if (Intent.ACTION_SEND.equals(next.intent.getAction())) sent = next.intent;
        }
        // The shared text must begin with the topic name wrapped in #.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT), sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("#悬疑迷的夜晚#"));
        // Answers the send with RESULT_OK and an errCode of 0. The checks that follow expect
        // subtitleText to read 1 on this screen and on a newly opened detail for the same topic.
        screen.receiveResult(sent, Activity.RESULT_OK, new Intent().putExtra("errCode", 0));
        Screens.settle();
        assertEquals("1", detail.binding.subtitleText.getText().toString());
        assertEquals("1", ((TopicDetailActivity) Screens.openRoute("/topic/detail?topicId=202")).binding.subtitleText.getText().toString());
    }
}
