package sharepk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.ItemLayoutBinding;
import app.databinding.MainActivityBinding;
import app.navigation2.WebUrls;
import app.util.PrefsUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.velnodor.app.AppTestRunner;
import com.velnodor.app.R;
import com.velnodor.app.Screens;
import com.velnodor.app.main.activity.MainActivity;
import com.velnodor.app.user.setting.NotifySetActivity;
import com.velnodor.app.user.setting.SettingActivity;
import com.velnodor.app.view.webview.activity.SimpleWebViewActivity;
import com.velnodor.domain.login.model.UserInfoVo;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A push reaching the app's receiver, the push token and switch report, and the in-app web page. */
@RunWith(AppTestRunner.class)
public class PushWebJobsTest {

    /** A pass-through message makes the main screen ask for the unread count, and the badge shows it. */
    @Test
    public void pushMessageRefreshesTheBadge() throws Exception {
        Screens.signIn("seed-user-1");
        MainActivity main = (MainActivity) Screens.follow(Robolectric.buildActivity(MainActivity.class).setup());
        TextView badge = ((MainActivityBinding) MainActivity.getBinding(main)).badge;
        String before = badge.getText().toString();
        someoneFollowsSeedUser1();
        assertEquals(before, badge.getText().toString());
        push(new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE).putExtra("content", "新的粉丝"));
        assertEquals(String.valueOf(Integer.parseInt(before) + 1), badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
    }

    /** Clicking a notification opens the route its custom content names; one without content opens nothing. */
    @Test
    public void notificationClickOpensItsRoute() throws Exception {
        push(new Intent(XGPushBaseReceiver.ACTION_FEEDBACK).putExtra("feedback_type", 8));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        push(new Intent(XGPushBaseReceiver.ACTION_FEEDBACK).putExtra("feedback_type", 8)
                .putExtra("custom_content", "{\"url\":\"/product/detail?productId=101\",\"pushId\":\"p1\"}"));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity product = Screens.follow(Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened).setup());
        assertTrue(Screens.visibleTexts(product.getWindow().getDecorView()).contains("长河落日"));
    }

    /**
     * The push token that registration gave at start is reported with the switch on; back from
     * the system settings, the notification screen reports the switch as it now is.
     */
    @Test
    public void pushTokenAndSwitchAreReported() throws Exception {
        Screens.signIn("seed-user-1");
        Screens.settle();
        String token = PrefsUtils.get("push_token", "", "push");
        assertEquals("OPEN", pushReport(token).get("ps").getAsString());
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.btn_push_msg).performClick();
        Activity notify = Screens.follow(Robolectric.buildActivity(NotifySetActivity.class, shadowOf(settings).getNextStartedActivity()).setup());
        notify.findViewById(R.id.btn_setting_entry).performClick();
        Intent systemSettings = shadowOf(notify).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, systemSettings.getAction());
        shadowOf(notify).receiveResult(systemSettings, Activity.RESULT_CANCELED, null);
        Screens.settle();
        assertEquals("已关闭", ((TextView) notify.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("CLOSE", pushReport(token).get("ps").getAsString());
    }

    /** The route loads the page with the app's query and the session token, which an outside page doesn't get; the page title shows in the bar; the bar's back button shows, a finger wide, and closes the page. */
    @Test
    public void webRouteLoadsPageWithSessionAndShowsItsTitle() throws Exception {
        UserInfoVo me = Screens.signIn("seed-user-1");
        SimpleWebViewActivity web = (SimpleWebViewActivity) Screens.openRoute("/web?url=" + Uri.encode(WebUrls.userAgreementUrl()));
        Uri loaded = Uri.parse(shadowOf(web.webView).getLastLoadedUrl());
        assertEquals("/pages/private/userAgreement", loaded.getFragment());
        assertEquals("android", loaded.getQueryParameter("platform"));
        assertEquals(me.token, loaded.getQueryParameter("token"));
        // Robolectric's web view renders nothing: the test plays the renderer, which fetches the page
        // (from the backend stand-in, as the app's network layer would) and reports its title.
        String page = new String(new URL(System.getProperty("api.server") + loaded.getEncodedPath().substring(1)).openStream().readAllBytes(), StandardCharsets.UTF_8);
        shadowOf(web.webView).getWebChromeClient().onReceivedTitle(web.webView, page.replaceFirst("(?s).*<title>(.*)</title>.*", "$1"));
        assertEquals("Velnodor", ((ItemLayoutBinding) SimpleWebViewActivity.bindingOf(web)).textView.getText().toString());
        ImageView back = web.findViewById(R.id.titleBarBackIV);
        assertTrue(back.getDrawable() != null && back.getHeight() >= 48 * back.getResources().getDisplayMetrics().density);
        back.performClick();
        assertTrue(web.isFinishing());
        SimpleWebViewActivity outside = (SimpleWebViewActivity) Screens.openRoute("/web?url=" + Uri.encode("https://example.org/page"));
        assertNull(Uri.parse(shadowOf(outside.webView).getLastLoadedUrl()).getQueryParameter("token"));
    }

    /** What the backend stand-in stored for a push token. */
    private static JsonObject pushReport(String token) throws Exception {
        Object store = AppTestRunner.server.store;
        Object reports = field(store.getClass(), store, "pushTokens");
        return JsonParser.parseString(String.valueOf(((Map<?, ?>) reports).get(token))).getAsJsonObject();
    }

    private static Object field(Class<?> type, Object owner, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** The push service delivering a broadcast to the app's receiver. */
    private static void push(Intent intent) throws Exception {
        RuntimeEnvironment.getApplication().sendBroadcast(intent.setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        Screens.settle();
    }

    /** Another person (a new WeChat sign-in on another phone) follows seed user 1: the server stores a message for user 1. */
    private static void someoneFollowsSeedUser1() throws Exception {
        String token = JsonParser.parseString(post("api/account/login.json", "code=push-fan", null))
                .getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        post("api/user/follow.json", "userId=1&type=1", token);
    }

    private static String post(String path, String form, String token) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("api.server") + path).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) http.setRequestProperty("token", token);
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
