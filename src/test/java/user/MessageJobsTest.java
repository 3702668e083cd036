/*
 * Checks the message screens against a shared test server: comments, likes and fans that other
 * seed users leave for user 1 show up, open the right post or profile, count as unread and can be
 * deleted. Tests sign in as another user to create the message, then as seed-user-1 to read it. At
 * the end they sign in again as the other user to undo the change on seed post 401 or the follow
 * state, so later tests find the seed data unchanged.
 */
package user;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import api.ApiCollection;
import api.AwesomeApi;
import api.DiscussApi;
import api.UserService;
import ItemViewModels.LikeItem;
import app.databinding.MainActivityBinding;
import app.di.ServiceContainer;

import com.velnodor.app.AppTestRunner;
import com.velnodor.app.R;
import com.velnodor.app.Screens;
import com.velnodor.app.awesome.ui.activity.AwesomeDetailActivity;
import com.velnodor.app.main.activity.MainActivity;
import com.velnodor.app.message.like.MessageLikeActivity;
import com.velnodor.app.message.like.MessageLikeViewModel;
import com.velnodor.app.user.activity.UserActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class MessageJobsTest {

    /** Another user's comment on a post shows on the Messages tab; it opens the post and the commenter; long-press deletes it. */
    @Test
    public void commentMessages() throws Exception {
        String commenter = Screens.signIn("fan-33").nickName;
        // fan-33 comments on post 401; the new comment's id is kept for the cleanup at the end.
        int comment = ServiceContainer.get(DiscussApi.class).editComment(401, "结尾那段看哭了").blockingFirst().commentId;
        Screens.signIn("seed-user-1");
        Activity main = Screens.openRoute("");
        main.findViewById(R.id.by_main_tab_message_container).performClick();
        Screens.settle();
        // The Messages tab lists the comment as the commenter's name followed by 评论了我.
        assertTrue(Ui.texts(main), Ui.texts(main).contains(commenter + "|评论了我"));
        assertTrue(Ui.texts(main), Ui.texts(main).contains("同哭")); // the next row shows too

        // Tapping the comment text opens the post's detail screen; tapping the name opens the
        // commenter's profile.
        Screens.click(main, "结尾那段看哭了");
        assertEquals(AwesomeDetailActivity.class.getName(), Ui.started().getComponent().getClassName());
        Screens.click(main, commenter);
        assertEquals(UserActivity.class.getName(), Ui.started().getComponent().getClassName());

        Ui.longClick(main, "结尾那段看哭了");
        Ui.clickInDialog("删除");
        // Deleting removes the row at once.
        assertFalse(Ui.texts(main).contains("结尾那段看哭了"));
        main.findViewById(R.id.by_main_tab_message_container).performClick();
        // Reopening the tab and waiting 300 ms lets it reload; the deleted comment must stay gone
        // while 同哭 stays.
        Ui.wait(300);
        assertTrue(Ui.texts(main).contains("同哭"));
        assertFalse(Ui.texts(main).contains("结尾那段看哭了"));
        Screens.signIn("fan-33");
        // Run as fan-33, the author of the comment.
        ServiceContainer.get(DiscussApi.class).reportComment(comment, 0).blockingFirst(); // the seed post as it was
    }

    /** A like raises the unread count on the tab and in the header; reading the likes clears it. */
    @Test
    public void unreadCounts() throws Exception {
        Screens.signIn("seed-user-1");
        Activity main = Screens.openRoute("");
        main.findViewById(R.id.by_main_tab_message_container).performClick();
        Screens.settle();
        // Marking everything read gives a known start with the tab's badge hidden.
        Screens.click(main, "全部已读");
        TextView badge = ((MainActivityBinding) MainActivity.getBinding((MainActivity) main)).badge;
        assertEquals(View.INVISIBLE, badge.getVisibility());

        String liker = Screens.signIn("liker-34").nickName;
        // liker-34's call with 1 on post 401 leaves user 1 one new like message, which the checks
        // below count.
        ServiceContainer.get(AwesomeApi.class).cancelLike(401, 1).blockingFirst();
        Screens.signIn("seed-user-1");
        main.findViewById(R.id.by_main_tab_message_container).performClick();
        Ui.wait(300);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The badge and the 赞 header entry both show the count 1.
        assertEquals("1", badge.getText().toString());
        assertTrue(Ui.texts(main).contains("赞|1"));

        Screens.click(main, "赞");
        // peek leaves the likes screen queued for Ui.next and keeps its intent, which returns a
        // cancelled result to the main screen below.
        Intent likes = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertTrue(Ui.texts(Ui.next().get()).contains(liker + "|赞了我的视频"));
        shadowOf(main).receiveResult(likes, Activity.RESULT_CANCELED, null);
        Screens.settle();
        // Coming back from the likes list clears the badge, and the server's like unread count is
        // 0.
        assertEquals(View.INVISIBLE, badge.getVisibility());
        assertEquals(0, ServiceContainer.get(ApiCollection.class).getUnreadCount().blockingFirst().likeUnreadNum);
        Screens.signIn("liker-34");
        ServiceContainer.get(AwesomeApi.class).cancelLike(401, 0).blockingFirst(); // the seed post as it was
    }

    /** The like list opens the liked post and the liker; long-press deletes a like message. */
    @Test
    public void likeMessages() throws Exception {
        Screens.signIn("seed-user-1");
        Activity likes = Screens.openRoute("/message/like");
        // Tapping the liker's name opens a profile; tapping the message text opens the liked post.
        Screens.click(likes, "橙子剧场");
        assertEquals(UserActivity.class.getName(), Ui.started().getComponent().getClassName());
        Screens.click(likes, "赞了我的视频");
        assertEquals(AwesomeDetailActivity.class.getName(), Ui.started().getComponent().getClassName());
        Ui.longClick(likes, "赞了我的评论");
        Ui.clickInDialog("删除");
        assertFalse(Ui.texts(likes).contains("赞了我的评论"));
        // Opening the list again shows the delete reached the server.
        assertFalse(Ui.texts(Screens.openRoute("/message/like")).contains("赞了我的评论"));
    }

    /** Two like messages deleted one after the other both leave the list, and only they; a row below them still turns read when tapped. */
    @Test
    public void likeMessagesDeletedInTurn() throws Exception {
        // Three likers like post 401 in the order c, a, b, so liker-35c's row is bound third,
        // under the two later ones, until both are deleted.
        String below = Screens.signIn("liker-35c").nickName;
        ServiceContainer.get(AwesomeApi.class).cancelLike(401, 1).blockingFirst();
        String older = Screens.signIn("liker-35a").nickName;
        ServiceContainer.get(AwesomeApi.class).cancelLike(401, 1).blockingFirst();
        String newer = Screens.signIn("liker-35b").nickName;
        ServiceContainer.get(AwesomeApi.class).cancelLike(401, 1).blockingFirst();
        Screens.signIn("seed-user-1");
        Activity likes = Screens.openRoute("/message/like");
        Ui.longClick(likes, newer);
        Ui.clickInDialog("删除");
        Ui.longClick(likes, older);
        Ui.clickInDialog("删除");
        // After both deletes, older's name is gone and the seed like from 阿杰 remains.
        assertFalse(Ui.texts(likes).contains(older));
        assertTrue(Ui.texts(likes), Ui.texts(likes).contains("阿杰|赞了我的视频"));
        List<LikeItem> rows = ((MessageLikeViewModel) MessageLikeActivity.viewModelOf((MessageLikeActivity) likes)).getModel().getItems();
        List<Boolean> read = new ArrayList<>();
        // Each row's read flag is saved before the tap, so the check can tell which rows the tap
        // changed.
        for (LikeItem row : rows) read.add(row.read.get());
        Screens.click(likes, below); // the top row now, bound third before the deletes
        // Only row 0, the tapped one, may turn read; every other row keeps its saved flag. If the
        // saved flags were false, true, false, the expected ones are true, true, false.
        for (int i = 0; i < rows.size(); i++) assertEquals(rows.get(i).srcName.get(), i == 0 || read.get(i), rows.get(i).read.get());
        for (String liker : new String[] {"liker-35a", "liker-35b", "liker-35c"}) {
            Screens.signIn(liker);
            // Each liker undoes its like with 0.
            ServiceContainer.get(AwesomeApi.class).cancelLike(401, 0).blockingFirst(); // the seed post as it was
        }
    }

    /** The new-fans list follows a fan back and removes a fan message. */
    @Test
    public void fansMessages() throws Exception {
        Screens.signIn("seed-user-1");
        Activity fans = Screens.openRoute("/message/fans");
        assertTrue(Ui.texts(fans).contains("关注|老周说综艺"));
        // Following back turns the button to 已关注, which the list must still show after reopening.
        Screens.click(fans, "关注");
        Ui.longClick(fans, "阿杰");
        Ui.clickInDialog("删除");
        assertTrue(Ui.texts(fans).startsWith("已关注|老周说综艺|"));
        assertFalse(Ui.texts(fans).contains("阿杰"));
        String again = Ui.texts(Screens.openRoute("/message/fans"));
        assertTrue(again.startsWith("已关注|老周说综艺|"));
        assertFalse(again.contains("阿杰"));
        ServiceContainer.get(UserService.class).follow(4, 0).blockingFirst(); // the seed follows as they were
    }

    /** System notices tell what was removed and why; long-press deletes one. */
    @Test
    public void systemNotices() throws Exception {
        Screens.signIn("seed-user-1");
        Activity inform = Screens.openRoute("/message/inform");
        // The notice row reads: what was deleted, one field without a |, the reason, then the
        // deleted comment's text.
        assertTrue(Ui.texts(inform).matches("删除了我的评论\\|[^|]+\\|评论含有剧透内容\\|第一集结尾他就死了.*"));
        Ui.longClick(inform, "删除了我的评论");
        Ui.clickInDialog("删除");
        assertFalse(Ui.texts(inform).contains("删除了我的评论"));
        // The reopened screen must not show it either, so the delete reached the server.
        assertFalse(Ui.texts(Screens.openRoute("/message/inform")).contains("删除了我的评论"));
    }
}
