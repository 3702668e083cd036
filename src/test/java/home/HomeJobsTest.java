/*
 * Drives the home screens end to end under Robolectric against the backend the App talks to. Each
 * test sets the session (signIn or logout), opens the app through Screens.openRoute, finds and
 * clicks views by their visible text, and compares what the screens show with what the same API
 * interfaces from ServiceContainer return. The helpers at the end form the usual path: home finds
 * the tab host, openVideo opens a Discover item in the video pager, item reads the page's bound
 * row, openComments opens its comment sheet, and nextStarted plus open start whatever screen the
 * app asked for. Screens.settle runs between steps so requests and posted UI work finish before
 * each assertion.
 */
package home;

import static com.velnodor.app.Screens.click;
import static com.velnodor.app.Screens.installWeChat;
import static com.velnodor.app.Screens.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ListItemData;
import api.AwesomeApi;
import api.DiscussApi;
import app.awesome.video.DownloadFragment;
import app.awesome.video.VideoPageFragment;
import app.databinding.DynamicVideoBinding;
import app.di.ServiceContainer;
import app.dynamic.discuss.DiscussEditDialog;
import app.dynamic.discuss.DiscussFragment;
import app.publish.PublishManager;
import app.publish.entry.PublishHelper;
import app.recycler.DataBindingViewHolder;
import dynamicapi.DynamicApi;
import publish.api.PublishApi;

import com.tencent.liteav.basic.StandInVideo;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.velnodor.app.AppTestRunner;
import com.velnodor.app.R;
import com.velnodor.app.Screens;
import com.velnodor.app.dynamic.activity.PlayStemActivity;
import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.app.publish.pk.PkActivity;
import com.velnodor.app.search.SearchActivity;
import com.velnodor.domain.dynamic.model.DiscussItemModel;
import com.velnodor.domain.dynamic.model.DynamicInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** One test a home job, through the Home tab or a route, against the backend stand-in; then the rules they rest on. */
@RunWith(AppTestRunner.class)
public class HomeJobsTest {

    /** The Home tab shows the Discover grid from the server; the tab strip and the search button work. */
    @Test
    public void homeTabAndDiscoverFeed() throws Exception {
        // The empty route launches WelcomeActivity with no deep link, and Screens.follow walks the
        // started screens to the main one, leaving a login screen with back.
        Activity main = Screens.openRoute("");
        HomeFragment home = home(main);
        // fragments[0] is the Discover page; its grid is the list the later asserts count.
        RecyclerView grid = ((FindingFragment) home.fragments[0]).getBinding().recyclerView;
        // The grid must hold exactly what this one server call returns, so a grid that loaded a
        // further page or dropped items fails here.
        assertEquals(ServiceContainer.get(DynamicApi.class).fetchFindingPage(0, 15, 0).blockingFirst().getData().size(), grid.getAdapter().getItemCount());
        assertEquals(0, home.viewPager.getCurrentItem());

        // click takes the first visible view with this text in layout order and climbs to its
        // nearest parent with a click listener; the tab strip comes before any button with the
        // same label.
        click(main, "关注");
        assertEquals(1, home.viewPager.getCurrentItem());
        // Both the pager position and the adapter's currentTab must move; checking only the pager
        // would miss a tab strip left on the old tab.
        assertEquals(1, home.getAdapter().currentTab);

        // headerImage is the search button; only the started intent is checked, the search screen
        // itself is never built.
        home.binding.headerImage.performClick();
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The Follow tab lists the videos of the followed users; with none, it offers hot users to follow. */
    @Test
    public void followFeed() throws Exception {
        // Signing in before openRoute means the main screen starts with a logged-in session.
        Screens.signIn("seed-user-1");
        Activity main = Screens.openRoute("");
        click(main, "关注");
        AttentionFragment follow = (AttentionFragment) home(main).fragments[1];
        assertEquals(ServiceContainer.get(DynamicApi.class).fetchFeed(0, 15, 0).blockingFirst().getData().size(), follow.getBinding().recyclerView.getAdapter().getItemCount());

        // The newcomer's session replaces the first user's; newProcess then clears the shared view
        // model factory, the publish manager and the database, so the next openRoute builds the
        // Follow tab afresh for this user.
        Screens.signIn("home-newcomer");
        Screens.newProcess();
        main = Screens.openRoute("");
        click(main, "关注");
        follow = (AttentionFragment) home(main).fragments[1];
        // With nothing followed, the first three visible texts are the first suggested user's row,
        // ending with its follow button.
        assertEquals("[小鹿看片, 影评人, 关注]", Screens.visibleTexts(follow.getView()).subList(0, 3).toString());
        // Searching only the fragment's view keeps the tab label of the same text, which sits in
        // the main screen's tab strip, out of reach.
        click(follow.getView(), "关注");
        // click settles after the click, so the button text here reflects the server's answer.
        assertEquals("[小鹿看片, 影评人, 已关注]", Screens.visibleTexts(follow.getView()).subList(0, 3).toString());
        // The server's feed is no longer empty once the suggested user is followed.
        assertFalse(ServiceContainer.get(DynamicApi.class).fetchFeed(0, 15, 0).blockingFirst().getData().isEmpty());
        // One more follow call on user 1 with 0; blockingFirst waits for it to finish and its
        // result is not checked.
        ServiceContainer.get(DynamicApi.class).follow(1, 0).blockingFirst();
    }

    /** A publish shows its upload progress in the Follow tab; a failed upload leaves a draft header (retry, discard). */
    @Test
    public void failedUploadDraftHeader() throws Exception {
        Screens.signIn("seed-user-1");
        Activity main = Screens.openRoute("");
        click(main, "关注");
        AttentionFragment follow = (AttentionFragment) home(main).fragments[1];
        // createDynamic makes the draft, updateDynamic stores it and startPublishWithProgress
        // starts the upload; unlike shareJustPublished, no video or cover file is written for this
        // draft.
        Dynamic draft = PublishManager.getInstance().createDynamic(main);
        PublishManager.getInstance().updateDynamic(draft);
        PublishManager.getInstance().startPublishWithProgress(draft);
        // Asserted before any settle: the progress text shows at 0% right after the publish
        // starts.
        assertTrue(Screens.visibleTexts(follow.getView()).contains("正在上传 0%"));
        Screens.settle();
        // After settling the upload has ended; the header stays visible with the failed-upload
        // text.
        assertEquals(View.VISIBLE, follow.getBinding().headerContainer.getVisibility());
        assertTrue(Screens.visibleTexts(follow.getView()).contains("上传失败，已保存草稿箱"));
        // coverImage retries: the current draft becomes this one and, as it fails again, the same
        // failure text returns.
        follow.getBinding().coverImage.performClick();
        Screens.settle();
        assertEquals(draft.getId(), PublishHelper.getCurrentDraft().id);
        assertTrue(Screens.visibleTexts(follow.getView()).contains("上传失败，已保存草稿箱"));
        // backIcon discards the draft: the header goes and there is no current draft left.
        follow.getBinding().backIcon.performClick();
        Screens.settle();
        assertEquals(View.GONE, follow.getBinding().headerContainer.getVisibility());
        assertNull(PublishHelper.getCurrentDraft());
    }

    /** Once a publish has gone through, the new video heads the Follow feed and a sheet offers to share it. */
    @Test
    public void shareJustPublished() throws Exception {
        // Installs com.tencent.mm signed with the SDK's own expected signature, so the share
        // buttons can start that package.
        installWeChat();
        Screens.signIn("seed-user-1");
        Activity main = Screens.openRoute("");
        click(main, "关注");
        AttentionFragment follow = (AttentionFragment) home(main).fragments[1];
        Dynamic made = PublishManager.getInstance().createDynamic(main);
        made.setContent("刚拍的");
        // A 3000 ms StandInVideo is written to the draft's output path; the parent folders are
        // made first so the file can be created.
        StandInVideo clip = new StandInVideo();
        clip.duration = 3000;
        new java.io.File(made.getOutPath()).getParentFile().mkdirs();
        clip.write(made.getOutPath());
        // A blank 72 by 128 JPEG serves as the cover file the publish reads.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(made.getCoverPath())) {
            android.graphics.Bitmap.createBitmap(72, 128, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out);
        }
        PublishManager.getInstance().updateDynamic(made);
        PublishManager.getInstance().startPublishWithProgress(made);
        // Back on the main screen from the publish page while the upload runs.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        // Each settle idles the looper 41 times with 25 ms sleeps between, about one second of
        // real time; two give the upload and the feed reload time to finish.
        Screens.settle();
        Screens.settle();
        // The feed's first item is read from the view model, not the screen, and must be the video
        // just published.
        DynamicInfo published = (DynamicInfo) follow.getViewModel().feedList.getItems().get(0);
        assertEquals("刚拍的", published.content);
        // The share sheet is attached once the publish has gone through; iconTwo is its chat share
        // button.
        HomeTopFragment sheet = follow.getTopFragment();
        assertTrue(sheet.isAdded());
        assertEquals(View.VISIBLE, sheet.getBinding().iconTwo.getVisibility());
        sheet.getBinding().iconTwo.performClick();
        Screens.settle();
        // The share leaves as a started activity in com.tencent.mm, with the description carried
        // as an extra.
        Intent weChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", weChat.getComponent().getPackageName());
        assertEquals("来看看这个有趣的视频", weChat.getStringExtra("_wxobject_description"));
        // The Moments button, then WeChat again: the second share goes to the chat.
        sheet.getBinding().iconThree.performClick();
        Screens.settle();
        // Drops the Moments share intent so the next getNextStartedActivity returns the second
        // chat share.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        sheet.getBinding().iconTwo.performClick();
        Screens.settle();
        // fromBundle rebuilds the request from the intent's extras, so its scene field can be
        // checked as the SDK sends it.
        SendMessageToWX.Req again = new SendMessageToWX.Req();
        again.fromBundle(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneSession, again.scene);
        // A final server call on the published id; blockingFirst waits for it and the result is
        // not checked.
        ServiceContainer.get(AwesomeApi.class).getVideoUrl(published.id).blockingFirst();
    }

    /** A Discover item opens the video pager there: it plays, pauses and resumes on a tap, seeks, swipes on, shows the volume. */
    @Test
    public void videoDetail() throws Exception {
        // 402 must be among the Discover items loaded on first open; openVideo searches only
        // those.
        VideoPageFragment page = openVideo(402);
        assertTrue(Screens.visibleTexts(page.currentItemView).contains("#悬疑迷的夜晚 雾城追凶的反转你猜到了吗"));
        assertTrue(page.videoManager.isPlaying());
        // One tap, then 500 ms of looper time, so the single tap is no longer waiting for a second
        // one.
        tap(item(page).videoContainer, 1);
        assertEquals(View.VISIBLE, page.playingGroup.getVisibility());

        // playButton toggles: the first click pauses, the second resumes.
        page.playButton.performClick();
        assertFalse(page.videoManager.isPlaying());
        page.playButton.performClick();
        assertTrue(page.videoManager.isPlaying());

        SeekBar seek = page.progressBar;
        // One gesture: down at x=20, move and up at x=200 on the bar's row y=10, all with the same
        // down time t and 50 ms apart.
        long t = android.os.SystemClock.uptimeMillis();
        seek.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 20, 10, 0));
        seek.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 200, 10, 0));
        seek.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 200, 10, 0));
        assertTrue(seek.getProgress() > 0);
        // The bar's progress and the player's current playback time must agree within 0.5, so the
        // seek reached the player and not just the bar.
        assertEquals(seek.getProgress(), page.videoManager.player.vodPlayer.getCurrentPlaybackTime(), 0.5f);
        assertTrue(page.videoManager.isPlaying());

        // The next page of the pager; currentPosition must follow the scroll after settling.
        int next = page.currentPosition + 1;
        page.getBinding().recyclerView.smoothScrollToPosition(next);
        Screens.settle();
        assertEquals(next, page.currentPosition);
        // endsWith lets the content view show text before the repository item's content without
        // failing the check.
        assertTrue(item(page).itemDynamic.content.getText().toString().endsWith(page.getViewModel().getRepository().getItem(next).content));

        // The volume-changed broadcast must bring up the volume layout on the seek bar container.
        page.getActivity().sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION"));
        Screens.settle();
        assertEquals(View.VISIBLE, page.getBinding().seekbarContainer.volumeLayout.getVisibility());
    }

    /** A double tap likes the video (and never unlikes); the like button takes it back; the server counts. */
    @Test
    public void likeVideo() throws Exception {
        Screens.signIn("seed-user-1");
        VideoPageFragment page = openVideo(404);
        DynamicVideoBinding item = item(page);
        // The server's like count before any tap is the baseline: with 5 likes the label must read
        // 6 after the double tap, the server must stay at 6 after the second one, and the like
        // button must take it back to 5.
        int likes = detail(404).likeNum;
        // Two taps 100 ms apart form a double tap, which likes.
        tap(item.videoContainer, 2);
        Screens.settle();
        assertEquals(String.valueOf(likes + 1), item.itemDynamic.textLikes.getText().toString());
        assertTrue(detail(404).likeBehavior);
        // A second double tap on a liked video must leave it liked.
        tap(item.videoContainer, 2);
        Screens.settle();
        assertEquals(likes + 1, detail(404).likeNum);

        // The like button, unlike the double tap, takes the like back.
        item.itemDynamic.layoutLikes.performClick();
        Screens.settle();
        assertEquals(likes, detail(404).likeNum);
        assertFalse(detail(404).likeBehavior);
    }

    /** Following the author from the video hides the follow button and the server keeps the follow. */
    @Test
    public void followAuthor() throws Exception {
        Screens.signIn("seed-user-1");
        VideoPageFragment page = openVideo(404);
        DynamicVideoBinding item = item(page);
        // lottieComment is the follow button here; it must be visible before the follow.
        assertEquals(View.VISIBLE, item.itemDynamic.lottieComment.getVisibility());
        item.itemDynamic.lottieComment.performClick();
        Screens.settle();
        // settle's idle runs only tasks already due, so the looper clock is moved 3 s on to run
        // later posted work before the button is expected hidden.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(View.INVISIBLE, item.itemDynamic.lottieComment.getVisibility());
        assertTrue(detail(404).followBehavior);
        // One more follow call on user 4 with 0; blockingFirst waits for it and the result is not
        // checked.
        ServiceContainer.get(DynamicApi.class).follow(4, 0).blockingFirst();
    }

    /** The more sheet of one's own video offers sharing, download and delete; delete removes it from the server and the pager. */
    @Test
    public void moreSheetDeletesOwnVideo() throws Exception {
        // home-author publishes a copy of 404's video with new text, which makes the new video
        // this user's own.
        Screens.signIn("home-author");
        DynamicInfo.DynamicVideo clip = detail(404).video;
        long id = ServiceContainer.get(PublishApi.class).publishVideo("v1", clip.source, clip.cover, "要删的视频",
                0, 0, 0, 0, clip.width, clip.height, clip.size, clip.duration).blockingFirst().data.id;
        VideoPageFragment page = openVideo(id);
        // The pager's item count before the delete, to check that exactly one item goes.
        int count = page.getViewModel().getRepository().getItemCount();
        item(page).itemDynamic.layoutShare.performClick();
        Screens.settle();
        // The more sheet is a dialog; the latest one is read through ShadowDialog.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // An own video lists eight entries including download and delete, in this order.
        assertEquals("[微信, 朋友圈, 微博, QQ, QQ空间, 下载, 删除, 取消]", Screens.visibleTexts(sheet).toString());
        click(sheet, "删除");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(count - 1, page.getViewModel().getRepository().getItemCount());
        // A 20-item server page must no longer hold the deleted id.
        for (DynamicInfo d : ServiceContainer.get(DynamicApi.class).fetchFindingPage(0, 20, 0).blockingFirst().getData()) {
            assertNotEquals(id, d.id);
        }
    }

    /** "下载" in the more sheet saves the video into the gallery's camera folder. */
    @Test
    public void saveVideoToGallery() throws Exception {
        // The download writes to shared storage, so the write permission is granted first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        java.io.File camera = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM), "Camera");
        VideoPageFragment page = openVideo(403);
        item(page).itemDynamic.layoutShare.performClick();
        Screens.settle();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "下载");
        Screens.settle();
        assertEquals("[已保存到相册]", Screens.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString());
        // The saved name comes from the DownloadFragment found by its simple class name in the
        // page's child fragments.
        java.io.File saved = new java.io.File(camera, DownloadFragment.getFileName((DownloadFragment) page.getChildFragmentManager()
                .findFragmentByTag(DownloadFragment.class.getSimpleName())));
        // The file must be an mp4 with some content.
        assertTrue(saved.getName().endsWith(".mp4") && saved.length() > 0);
    }

    /** The comment sheet shows the count, the comments and their replies. */
    @Test
    public void commentSheet() throws Exception {
        // The first visible text of the sheet is the comment count, 2 for 401.
        DiscussFragment sheet = openComments(openVideo(401));
        List<String> texts = Screens.visibleTexts(sheet.getBinding().getRoot());
        assertEquals("2", texts.get(0));
        // Both texts must be present, with the first before the second in layout order.
        assertTrue(texts.indexOf("同哭") >= 0 && texts.indexOf("同哭") < texts.indexOf("我也是"));
    }

    /** Reply paging: a comment with more than two replies shows two and a "more" row, which brings the rest. */
    @Test
    public void replyPaging() throws Exception {
        Screens.signIn("seed-user-1");
        DiscussApi api = ServiceContainer.get(DiscussApi.class);
        // A fresh comment on 404 with three replies, so exactly one reply is held back.
        long comment = api.editComment(404, "一楼").blockingFirst().getCommentId();
        for (String reply : new String[] {"二楼", "三楼", "四楼"}) api.replyComment(1, 404, comment, reply).blockingFirst();
        DiscussFragment sheet = openComments(openVideo(404));
        RecyclerView list = sheet.getBinding().messageList;
        // Three adapter items: the comment and its first two replies.
        assertEquals(3, list.getAdapter().getItemCount());
        // Scrolling lays out the last row; click searches only views in the hierarchy, and a
        // RecyclerView holds only laid-out rows.
        list.scrollToPosition(2);
        Screens.settle();
        click(sheet.getBinding().getRoot(), "展开更多回复");
        // After the expansion item 3 is the third reply, so the rows run in posting order.
        assertEquals("四楼", sheet.getViewModel().adapter.getItem(3).getContent());
        // Once every reply is loaded, the expand text goes.
        assertFalse(Screens.visibleTexts(sheet.getBinding().getRoot()).contains("展开更多回复"));
        // Reports the created comment once the checks are done; blockingFirst waits for the call.
        api.reportComment(comment, 1).blockingFirst();
    }

    /** Reply paging after a delete: the next page of replies starts right after the ones still shown. */
    @Test
    public void replyPagingAfterDelete() throws Exception {
        Screens.signIn("seed-user-1");
        DiscussApi api = ServiceContainer.get(DiscussApi.class);
        // Four replies: two shown at first, two held back.
        long comment = api.editComment(404, "一楼").blockingFirst().getCommentId();
        for (String reply : new String[] {"二楼", "三楼", "四楼", "五楼"}) api.replyComment(1, 404, comment, reply).blockingFirst();
        DiscussFragment sheet = openComments(openVideo(404));
        ((app.databinding.DiscussItemFooterBinding) ((DataBindingViewHolder<?>) sheet.getBinding().messageList.findViewHolderForAdapterPosition(1)).binding).contentView.performLongClick();
        // The long press targets the first reply at adapter position 1, through its footer
        // binding's content view; settling lets the action dialog appear.
        Screens.settle();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        click(sheet.getBinding().getRoot(), "展开更多回复");
        // After deleting the first reply the rows are the comment and the second reply, so the
        // next page must begin with the third. A page asked for by the two replies loaded before
        // the delete would, on the server's remaining three, begin at the fourth.
        assertEquals("四楼", sheet.getViewModel().adapter.getItem(2).getContent());
        // Reports the created comment once the checks are done.
        api.reportComment(comment, 1).blockingFirst();
    }

    /** A comment typed in the sheet is posted and listed first; a tap on it answers it with a reply. */
    @Test
    public void postCommentAndReply() throws Exception {
        Screens.signIn("seed-user-1");
        DiscussFragment sheet = openComments(openVideo(404));
        // Clicking the input opens the editor dialog that send writes into.
        sheet.getBinding().inputEdit.performClick();
        send(sheet, "好看");
        // A click on the first row's id_7f090099 view opens the editor to answer that comment.
        sheet.getBinding().messageList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.id_7f090099).performClick();
        send(sheet, "同意");
        // The first seven texts: the count, then the new comment's three texts and its reply's
        // three texts.
        assertEquals("[2, 小鹿看片, 刚刚, 好看, 小鹿看片, 刚刚, 同意]", Screens.visibleTexts(sheet.getBinding().getRoot()).subList(0, 7).toString());
        DiscussItemModel posted = firstComment(404);
        // The server agrees: the newest comment of 404 is the one typed, with the reply under it.
        assertEquals("好看", posted.getContent());
        assertEquals("同意", posted.getReplyComments().get(0).getContent());
        ServiceContainer.get(DiscussApi.class).reportComment(posted.getCommentId(), 1).blockingFirst();
    }

    /** The like button of a comment takes back and gives the like; the server counts it. */
    @Test
    public void likeComment() throws Exception {
        Screens.signIn("seed-user-1");
        DiscussFragment sheet = openComments(openVideo(401));
        // 401's first comment starts liked by this user with one like.
        View approve = sheet.getBinding().messageList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.approve_view);
        approve.performClick();
        Screens.settle();
        // At zero likes the like view holds no non-empty text, and visibleTexts skips empty texts,
        // so it reads as an empty list.
        assertEquals("[]", Screens.visibleTexts(approve).toString());
        assertFalse(firstComment(401).isLiked());
        assertEquals(0, firstComment(401).getLikeNum());
        approve.performClick();
        Screens.settle();
        // Liking again brings the count back to 1.
        assertEquals("[1]", Screens.visibleTexts(approve).toString());
        assertTrue(firstComment(401).isLiked());
    }

    /** A long press on one's own comment offers copy and delete; on another's, copy only. */
    @Test
    public void commentActions() throws Exception {
        Screens.signIn("seed-user-1");
        ServiceContainer.get(DiscussApi.class).editComment(404, "删掉我").blockingFirst();
        DiscussFragment sheet = openComments(openVideo(404));
        // Row 0 is the comment just posted, the newest and this user's own.
        View row = sheet.getBinding().messageList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.id_7f090099);
        row.performLongClick();
        Screens.settle();
        View actions = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // On an own comment the dialog offers copy, delete and cancel.
        assertEquals("[复制, 删除, 取消]", Screens.visibleTexts(actions).toString());
        click(actions, "复制");
        // The copied text lands in the clipboard's first item.
        assertEquals("删掉我", ((android.content.ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        // The dialog closes after copy, so a second long press opens it again for delete.
        row.performLongClick();
        Screens.settle();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        assertFalse(Screens.visibleTexts(sheet.getBinding().getRoot()).contains("删掉我"));
        // The server lists no comment on 404 after the delete.
        assertTrue(ServiceContainer.get(DiscussApi.class).getComments(0, 15, 404, 0).blockingFirst().getData().isEmpty());
    }

    /** The stem page (/dynamic/playStem) shows the template, its product and the videos made with it. */
    @Test
    public void stemPage() throws Exception {
        Screens.signIn("seed-user-1");
        // The deep link goes to WelcomeActivity with the app's scheme and authority in front, and
        // follow ends on the stem screen.
        PlayStemActivity stem = (PlayStemActivity) Screens.openRoute("/dynamic/playStem?stem_id=301");
        assertTrue(Screens.visibleTexts(stem.getWindow().getDecorView()).containsAll(List.of("86分", "长河落日名场面PK")));
        // The stem's list holds exactly one video.
        assertEquals(1, stem.getBinding().recyclerView.getAdapter().getItemCount());
        // A click on loadingAnimation must start PkActivity.
        stem.getBinding().loadingAnimation.performClick();
        assertEquals(PkActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Tapping the Discover tab again reloads the feed from the top: a new video heads it, nothing is listed twice. */
    @Test
    public void discoverReloadReplacesTheList() throws Exception {
        Activity main = Screens.openRoute("");
        RecyclerView grid = ((FindingFragment) home(main).fragments[0]).getBinding().recyclerView;
        // The grid's size before the new publish, loaded while logged out.
        int before = grid.getAdapter().getItemCount();
        Screens.signIn("home-author");
        // A copy of 404's video is published by home-author while the main screen stays open.
        DynamicInfo.DynamicVideo clip = detail(404).video;
        long id = ServiceContainer.get(PublishApi.class).publishVideo("v2", clip.source, clip.cover, "新视频",
                0, 0, 0, 0, clip.width, clip.height, clip.size, clip.duration).blockingFirst().data.id;
        // Clicking the Discover tab again reloads the grid from the top.
        click(main, "发现");
        // One more server call on the new id before the checks; blockingFirst waits for it.
        ServiceContainer.get(AwesomeApi.class).getVideoUrl(id).blockingFirst();
        // Exactly one item more: the reload replaced the list instead of appending the first page
        // again.
        assertEquals(before + 1, grid.getAdapter().getItemCount());
        assertEquals(id, ((ListItemData) grid.getAdapter()).getItem(0).id);
    }

    /** Logged out, the Follow tab asks for a login and a like opens the login screen (leaving it likes nothing); another's comment offers no delete. */
    @Test
    public void loginAndOwnerRules() throws Exception {
        // Logging out first makes both the Follow tab and the like go to login.
        app.session.UserSession.getInstance().logout();
        Activity main = Screens.openRoute("");
        click(main, "关注");
        click(main, "登录后查看关注的人的视频");
        // Only the started intent is checked; the login screen is not built.
        assertEquals(com.velnodor.app.login.ui.activity.LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // newProcess clears the statics so the video opens in a fresh app.
        Screens.newProcess();
        VideoPageFragment page = openVideo(404);
        int likes = detail(404).likeNum;
        item(page).itemDynamic.layoutLikes.performClick();
        // open, not Screens.follow, because follow itself backs out of a login screen and this
        // test needs the login screen returned.
        Activity login = open(nextStarted());
        assertTrue(login instanceof com.velnodor.app.login.ui.activity.LoginActivity);
        login.onBackPressed();
        Screens.settle();
        // Leaving the login screen with back must leave the server's like count as it was.
        assertEquals(likes, detail(404).likeNum);

        Screens.signIn("seed-user-1");
        Screens.newProcess();
        // 401's first comment belongs to another user.
        DiscussFragment sheet = openComments(openVideo(401));
        sheet.getBinding().messageList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.id_7f090099).performLongClick();
        Screens.settle();
        // On another user's comment the dialog offers copy and cancel only.
        assertEquals("[复制, 取消]", Screens.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString());
    }

    /** The server's newest comment of a dynamic. */
    static DiscussItemModel firstComment(long dynamicId) {
        // Reads the first comment of the first 15 on the server; get(0) fails when the dynamic has
        // none.
        return ServiceContainer.get(DiscussApi.class).getComments(0, 15, dynamicId, 0).blockingFirst().getData().get(0);
    }

    /** Opens the comment sheet of the video shown on page. */
    static DiscussFragment openComments(VideoPageFragment page) throws Exception {
        // Clicking the comments button opens the sheet, which the page's fragment manager holds
        // under the DiscussFragment class name; null is returned when none was added.
        item(page).itemDynamic.layoutComments.performClick();
        Screens.settle();
        return (DiscussFragment) page.getFragmentManager().findFragmentByTag(DiscussFragment.class.getName());
    }

    /** Types text into the open comment editor and sends it. */
    static void send(DiscussFragment sheet, String text) throws Exception {
        // Settles first so the editor dialog opened by the last click exists before its field is
        // filled.
        Screens.settle();
        DiscussEditDialog editor = sheet.editDialog;
        editor.getBinding().inputField.setText(text);
        // labelView sends the typed text; settling lets the post and the list refresh finish.
        editor.getBinding().labelView.performClick();
        Screens.settle();
    }

    /** The server's view of one dynamic, for the signed-in user. */
    static DynamicInfo detail(long id) {
        // The detail is fetched again on each call, so it always shows the server's current counts
        // and flags.
        return ServiceContainer.get(AwesomeApi.class).getDetail(id).blockingFirst().data;
    }

    /** Opens the Discover item of dynamic id in the video pager and returns the pager's page. */
    static VideoPageFragment openVideo(long id) throws Exception {
        Activity main = Screens.openRoute("");
        RecyclerView grid = ((FindingFragment) home(main).fragments[0]).getBinding().recyclerView;
        // The id must be among the grid's loaded items; the loop stops on the first item with that
        // id.
        int position = 0;
        while (((ListItemData) grid.getAdapter()).getItem(position).id != id) position++;
        // A row far down has no view holder until it is scrolled into view and laid out.
        grid.scrollToPosition(position);
        Screens.settle();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The pager screen is opened with open, which settles but does not follow further screens.
        FragmentActivity detail = (FragmentActivity) open(nextStarted());
        androidx.fragment.app.Fragment pager = detail.getSupportFragmentManager().getFragments().get(0);
        // The page is searched among the child fragments of the detail screen's first fragment.
        for (androidx.fragment.app.Fragment f : pager.getChildFragmentManager().getFragments()) {
            if (f instanceof VideoPageFragment) return (VideoPageFragment) f;
        }
        throw new AssertionError("no video page");
    }

    /**
     * The holder at currentPosition gives the bound row of the page now shown; the cast to its
     * binding type is unchecked.
     */
    @SuppressWarnings("unchecked")
    static DynamicVideoBinding item(VideoPageFragment page) {
        return ((DataBindingViewHolder<DynamicVideoBinding>) page.getBinding().recyclerView.findViewHolderForAdapterPosition(page.currentPosition)).binding;
    }

    /** Taps view count times in a row, as a finger does, and lets the gesture timeouts pass. */
    static void tap(View view, int count) {
        long t = android.os.SystemClock.uptimeMillis();
        // Taps land in the view's middle.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        // Each tap is a down and an up 50 ms apart, with taps 100 ms apart, inside the 300 ms
        // double-tap window.
        for (int i = 0; i < count; i++, t += 100) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        }
        // Moving the clock 500 ms runs past the double-tap timeout so the gesture is reported
        // before the next step.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    static HomeFragment home(Activity main) {
        // The main screen's fragments are searched for the tab host; the assertion fails if there
        // is none.
        for (androidx.fragment.app.Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
        }
        throw new AssertionError("no home tab");
    }

    static Intent nextStarted() throws Exception {
        // Settles so screens started by background work are counted, then takes the next started
        // intent; each call consumes one.
        Screens.settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        return next;
    }

    static Activity open(Intent intent) throws Exception {
        // Builds the started screen from its intent without following any screens it starts in
        // turn.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent);
        screen.setup().visible();
        Screens.settle();
        return screen.get();
    }
}
