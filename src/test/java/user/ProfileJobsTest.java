/*
 * Tests the Mine tab and the screens it leads to: the profile header and counts, the fans and
 * following lists, another user's profile with its follow button, the full-screen avatar, local
 * drafts, and the Likes and Movies tabs. Counts shown are compared with values read fresh from the
 * test server through user and UserService's list calls. mine and user also serve EditJobsTest.
 * swipeLeft feeds raw touch events to open a row's delete menu.
 */
package user;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import api.UserService;
import app.api.UserApi;
import app.di.ServiceContainer;
import app.publish.PublishManager;
import app.publish.entry.PublishHelper;
import app.user.profile.UserProfileFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velnodor.app.AppTestRunner;
import com.velnodor.app.R;
import com.velnodor.app.Screens;
import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.app.user.activity.AvatarDetailActivity;
import com.velnodor.app.user.activity.DraftActivity;
import com.velnodor.app.user.activity.FollowerActivity;
import com.velnodor.base.view.swipedel.SwipeMenuLayout;
import com.velnodor.app.user.activity.UserActivity;
import com.velnodor.app.user.view.UserFollowView;
import com.velnodor.domain.user.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(AppTestRunner.class)
public class ProfileJobsTest {


    /** Signs in as seed user 1 and opens the Mine tab. */
    static Activity mine() throws Exception {
        // Signing in first makes the Mine tab open in place rather than the login screen.
        Screens.signIn("seed-user-1");
        Activity main = Screens.openRoute("");
        main.findViewById(R.id.by_main_tab_mine_container).performClick();
        Screens.settle();
        return main;
    }

    static User user(long id) {
        // Blocks on the server's answer, so values read after a change show that change.
        return ServiceContainer.get(UserService.class).getUserInfo(id).blockingFirst();
    }

    /** The Mine tab shows the user's header, the server's counts and the three tabs. */
    @Test
    public void myProfile() throws Exception {
        Activity main = mine();
        User me = user(1);
        String texts = Ui.texts(main);
        // The header must show, in order: praise count, 获赞, fans count, 粉丝, follow count, 关注,
        // address, signature.
        assertTrue(texts, texts.contains(me.praiseNum + "|获赞|" + me.fansNum + "|粉丝|" + me.followNum + "|关注|" + me.address + "|" + me.signature));
        assertTrue(texts, texts.contains("编辑资料|" + me.nickName));
        assertTrue(texts, texts.contains("视频|" + me.dynamicNum + "|喜欢|"));
        assertTrue(texts, texts.contains("影视|"));
    }

    /** The fans list opens a fan's profile, whose follow button unfollows and follows again. */
    @Test
    public void followersAndOtherProfile() throws Exception {
        Activity main = mine();
        Screens.click(main, "粉丝");
        Activity followers = Ui.next().get();
        // The header gives the fans count from the server, and 阿杰 with the signature 爱看悬疑片 heads
        // the list.
        assertTrue(Ui.texts(followers).startsWith("返回|粉丝|关注|共有" + user(1).fansNum + "个相关用户|阿杰|爱看悬疑片"));
        // The page shown is the fans list: 老周说综艺 follows user 1; 橙子剧场, whom user 1 follows, does not follow back.
        FollowerActivity pages = (FollowerActivity) followers;
        // Only the page at the pager's current item is read, so texts on the other page cannot
        // match.
        String shown = String.join("|", Screens.visibleTexts(pages.fragments.get(pages.viewPager.getCurrentItem()).requireView()));
        assertTrue(shown, shown.contains("老周说综艺") && !shown.contains("橙子剧场"));
        Screens.click(followers, "阿杰");
        Activity other = Ui.next().get();
        assertTrue(other instanceof UserActivity);
        assertTrue(Ui.texts(other), Ui.texts(other).contains("上海|爱看悬疑片|阿杰"));

        // The follow widget is the parent of the 已关注 label, so the opened profile starts out
        // followed.
        UserFollowView follow = (UserFollowView) Screens.text(other.getWindow().getDecorView(), "已关注").getParent();
        int fans = user(2).fansNum;
        follow.followedView.performClick();
        Screens.settle();
        assertFalse(follow.following);
        // Unfollowing lowers user 2's fans count by one, and following again puts it back: with N
        // fans, it goes to N-1 and then back to N.
        assertEquals(fans - 1, user(2).fansNum);
        follow.followView.performClick();
        Screens.settle();
        assertTrue(follow.following);
        assertEquals(fans, user(2).fansNum);
    }

    /** The following list's count follows a change made while the list was away. */
    @Test
    public void followCountRefreshes() throws Exception {
        Activity main = mine();
        Screens.click(main, "关注");
        ActivityController<? extends Activity> follows = Ui.next();
        FollowerActivity pages = (FollowerActivity) follows.get();
        int count = user(1).followNum;
        // The first user in the follow list is unfollowed while the list screen stays open.
        long followed = ServiceContainer.get(UserService.class).getFollowList(1, 0, 20).blockingFirst().getData().get(0).userId;
        ServiceContainer.get(UserApi.class).updateFollow(followed, 0).blockingFirst();
        // Pausing and resuming the list screen must refetch the count: with C follows before, the
        // header reads 共有, C-1, 个相关用户.
        follows.pause().resume();
        Screens.settle();
        String shown = String.join("|", Screens.visibleTexts(pages.fragments.get(pages.viewPager.getCurrentItem()).requireView()));
        assertTrue(shown, shown.startsWith("共有" + (count - 1) + "个相关用户"));
    }

    /** Tapping the avatar shows it full screen. */
    @Test
    public void avatarDetail() throws Exception {
        Activity main = mine();
        // Tapping the header avatar opens the avatar screen with the server's avatar URL in its
        // url extra.
        profile(main).getBinding().titleBarInclude.avatar.performClick();
        Activity avatar = Ui.next().get();
        assertTrue(avatar instanceof AvatarDetailActivity);
        assertEquals(user(1).avatarUrl, avatar.getIntent().getStringExtra("url"));
    }

    /** A saved draft shows as the Works tab's drafts entry, which opens the drafts box: resume, swipe-delete. */
    @Test
    public void worksAndDrafts() throws Exception {
        Dynamic draft = PublishManager.getInstance().createDynamic(RuntimeEnvironment.getApplication());
        // The draft is saved locally before the Mine tab opens, so the drafts box lists it.
        draft.setState(1);
        draft.setContent("草稿：结尾彩蛋");
        PublishManager.getInstance().save(draft);
        Activity main = mine();
        assertTrue(Ui.texts(main).contains("视频|" + user(1).dynamicNum));
        Screens.click(main, "草稿箱");
        Activity drafts = Ui.next().get();
        assertTrue(drafts instanceof DraftActivity);
        Screens.click(drafts, "草稿：结尾彩蛋");
        // Tapping the draft must start some screen to resume it.
        Intent resume = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(resume);

        // Climbs from the text up to the SwipeMenuLayout row that owns the swipe.
        View row = Screens.text(drafts.getWindow().getDecorView(), "草稿：结尾彩蛋");
        while (!(row instanceof SwipeMenuLayout)) row = (View) row.getParent();
        swipeLeft(row);
        // A positive horizontal scroll means the row slid left to show its menu.
        assertTrue(row.getScrollX() > 0);
        Screens.click(drafts, "删除");
        assertFalse(Ui.texts(drafts).contains("草稿：结尾彩蛋"));
        // The delete also empties the stored drafts.
        assertTrue(PublishHelper.loadDrafts().blockingFirst().isEmpty());
    }

    /** The Likes tab lists the liked posts; the Movies tab filters by verdict. */
    @Test
    public void likesAndMovies() throws Exception {
        Activity main = mine();
        // The Likes tab count must match the size of the like list the server returns for these
        // arguments.
        int liked = ServiceContainer.get(UserService.class).getLikeList(1, 0, 20).blockingFirst().getData().size();
        assertTrue(Ui.texts(main).contains("喜欢|" + liked));
        assertTrue(Ui.texts(main).contains("全部|电影|好看|长河落日|电影|想看|雾城追凶"));
        Screens.click(main, "全部");
        // Filtering by 好看 leaves one film, 长河落日, with the list then loading for more.
        Ui.clickInDialog("好看");
        assertTrue(Ui.texts(main).contains("影视|1"));
        assertTrue(Ui.texts(main).contains("好看|电影|好看|长河落日|正在加载"));
    }

    /**
     * Sends a down near the right edge, two moves, and an up at x 10, all at y 10 and 10 ms apart;
     * for a 1080-pixel row, x goes 1070, 540, 10.
     */
    static void swipeLeft(View view) {
        long t = android.os.SystemClock.uptimeMillis();
        int w = view.getWidth();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w - 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, w / 2, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /**
     * Returns the first UserProfileFragment attached to the activity, or null when there is none.
     */
    static UserProfileFragment profile(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof UserProfileFragment) return (UserProfileFragment) f;
        }
        return null;
    }
}
