package com.velnodor.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.UserApi;
import app.di.ServiceContainer;
import app.glide.wrapper.ImageLoader;
import app.push.config.PushManagerHolder;
import app.session.UserSession;
import home.HomeFragment;
import product.api.ProductRepository;

import com.velnodor.app.login.ui.activity.LoginActivity;
import com.velnodor.app.main.activity.MainActivity;
import com.velnodor.app.product.activity.ProductDetailActivity;
import com.velnodor.app.user.activity.FollowerActivity;
import com.velnodor.domain.login.model.UserInfoVo;
import com.velnodor.base.net.utils.NetExceptionUtils.ServerLogicException;
import com.velnodor.base.refreshlayout.SmartRefreshLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** One test a core job: start, launcher, router, main screen, network, lists, images. */
@RunWith(AppTestRunner.class)
public class CoreJobsTest {

    /** What App.onCreate registers answers: the product presenter in the service registry reaches the server (the refresh header it sets; the push token). */
    @Test
    public void bootstrap() throws Exception {
        assertEquals("长河落日", ServiceContainer.get(ProductRepository.class).getProductDetail(101).blockingFirst().product.name);
        assertTrue(ServiceContainer.get(ProductRepository.class) instanceof app.product.presenter.ProductPresenter);
    }

    /** A first launch with a link shows the login screen, then the main screen, then the link; a later launch goes straight to the main screen. */
    @Test
    public void firstAndLaterLaunch() throws Exception {
        PushManagerHolder.getInstance().getPushManager().logout();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(Screens.appLinkBase() + "/product/detail?productId=102"));
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class, link).setup();
        Screens.settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Activity shown = Screens.follow(Robolectric.buildActivity(LoginActivity.class, next).setup().visible());
        assertEquals(102, ((ProductDetailActivity) shown).productId);
        welcome.pause().stop().destroy();
        Screens.newProcess();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Screens.settle();
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** With the app running, a link opens its screen with the query injected; an unknown route opens nothing. */
    @Test
    public void deepLinkRouter() throws Exception {
        Screens.openRoute("");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(Screens.appLinkBase() + "/user/follow?userId=3&pageIndex=1"));
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, link).setup().get();
        assertTrue(welcome.isFinishing());
        FollowerActivity follower = (FollowerActivity) Screens.follow(Robolectric.buildActivity(FollowerActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup());
        assertEquals(3L, follower.userId);
        assertEquals(1, follower.viewPager.getCurrentItem());
        Robolectric.buildActivity(WelcomeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(Screens.appLinkBase() + "/nowhere/page?id=1"))).setup();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Four tabs; publish asks for a login; the tab routes select their tab (/home?type=1 selects Home's Follow sub-tab, also on a new main screen); back twice leaves. */
    @Test
    public void mainScreen() throws Exception {
        PushManagerHolder.getInstance().getPushManager().logout();
        MainActivity main = (MainActivity) Screens.openRoute("/product/home");
        assertEquals(1, main.currentTab);
        assertEquals(4, MainActivity.getTabs().size());
        main.findViewById(R.id.btn_publish_icon).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        Screens.signIn("seed-user-1");
        assertEquals(2, ((MainActivity) Screens.openRoute("/message/home")).currentTab);
        main = (MainActivity) Screens.openRoute("/home?type=1");
        assertEquals(0, main.currentTab);
        assertEquals(1, ((HomeFragment) main.findFragmentAt(0)).viewPager.getCurrentItem());
        main.onBackPressed();
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** A call carries the session's token to the server; the server's error envelope reaches the caller as a ServerLogicException. */
    @Test
    public void networkStack() throws Exception {
        long me = Screens.signIn("core-net-" + System.nanoTime()).userId;
        assertNotNull(ServiceContainer.get(UserApi.class).updateFollow(1, 1).blockingFirst());
        ServerLogicException error = (ServerLogicException) ServiceContainer.get(UserApi.class).updateFollow(me, 1).test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS).errors().get(0);
        assertEquals(400, error.code);
        assertEquals("无法关注该用户", error.msg);
        PushManagerHolder.getInstance().getPushManager().logout();
        assertEquals(401, ((ServerLogicException) ServiceContainer.get(UserApi.class).updateFollow(1, 1).test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS).errors().get(0)).code);
    }

    /** The token rule: a session the server no longer knows (401) is ended, and the login screen opens. */
    @Test
    public void refusedSessionEndsIt() throws Exception {
        UserInfoVo stale = new UserInfoVo();
        stale.userId = 1;
        stale.token = "expired-token";
        UserSession.getInstance().saveLogin(stale);
        Robolectric.buildActivity(MainActivity.class).setup();
        Screens.settle();
        assertFalse(UserSession.getInstance().isLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** A list shows the empty state; a pull reloads it from the server; a pull at its end appends the next page. */
    @Test
    public void listRefreshAndLoadMore() throws Exception {
        long star = Screens.signIn("core-star-" + System.nanoTime()).userId;
        Activity page = Screens.openRoute("/user/follow?userId=" + star);
        assertTrue(Screens.visibleTexts(page.getWindow().getDecorView()).contains("TA还没有粉丝哦"));
        for (int i = 0; i < 21; i++) {
            Screens.signIn("core-fan-" + star + "-" + i);
            ServiceContainer.get(UserApi.class).updateFollow(star, 1).blockingFirst();
        }
        SmartRefreshLayout refresh = find(page.getWindow().getDecorView(), SmartRefreshLayout.class);
        RecyclerView list = find(refresh, RecyclerView.class);
        pull(refresh, 400);
        assertEquals(20 + 1, list.getAdapter().getItemCount());
        list.scrollToPosition(20);
        Screens.settle();
        pull(refresh, -400);
        assertEquals(21 + 1, list.getAdapter().getItemCount());
    }

    /** The app's Glide wrapper loads an image that the server serves into an image view. */
    @Test
    public void imageLoading() throws Exception {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new ViewGroup.LayoutParams(64, 64));
        ImageLoader.with(RuntimeEnvironment.getApplication()).load(AppTestRunner.server.baseUrl() + "files/product/p101.png").into(view);
        Screens.settle();
        // The wrapper fades the image in over the placeholder: the image is the transition's last layer.
        Bitmap bitmap = ((BitmapDrawable) ((TransitionDrawable) view.getDrawable()).getDrawable(1)).getBitmap();
        assertEquals(64, bitmap.getWidth());
    }

    /** A finger pulling the layout by dy (down > 0, up < 0), then the app's work. */
    private static void pull(View layout, int dy) throws Exception {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Screens.settle();
    }

    private static <T> T find(View root, Class<T> type) {
        if (type.isInstance(root) && root.isShown()) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
