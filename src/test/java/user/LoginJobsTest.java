/*
 * Covers sign-in and the login gate: a WeChat sign-in played out through the opensdk message
 * channel, refused sign-ins, tabs that demand a login, phone binding with its captcha and SMS
 * code, and a session the server rejects. Most tests begin by logging out or by Screens.signIn, so
 * they do not depend on the session an earlier test left. replyAuth stands in for the WeChat app:
 * it answers the request intent the app started with an auth response sent under WeChat's package
 * name.
 */
package user;

import static com.velnodor.app.Screens.installWeChat;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.push.config.PushManagerHolder;
import app.session.UserSession;
import app.util.PrefsUtils;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.velnodor.app.AppTestRunner;
import com.velnodor.app.R;
import com.velnodor.app.Screens;
import com.velnodor.app.WelcomeActivity;
import com.velnodor.app.login.ui.activity.LoginActivity;
import com.velnodor.app.main.activity.MainActivity;
import com.velnodor.domain.login.model.UserInfoVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class LoginJobsTest {

    /** The first launch shows the login screen; WeChat's reply to its request signs in. */
    @Test
    public void weChatSignIn() throws Exception {
        // Logging out first makes the welcome screen route to the login screen.
        UserSession.getInstance().logout();
        installWeChat();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        ActivityController<? extends Activity> screen = Ui.next();
        Activity login = screen.get();
        assertTrue(login instanceof LoginActivity);
        Screens.click(login, "微信登录");
        // The request to WeChat is taken off the started-activity queue and must target WeChat's
        // package.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        // The auth code seed-user-1 must sign in user 1, as the id check below shows.
        replyAuth(request, "seed-user-1", BaseResp.ErrCode.ERR_OK);
        Ui.next();
        assertTrue(login.isFinishing());
        assertEquals(1, UserSession.getInstance().getUserId());
        // Screens.follow on the login screen's controller must lead to the main screen.
        assertTrue(Screens.follow(screen) instanceof MainActivity);
    }

    /** Sign-in fails without WeChat, and when WeChat refuses: a toast, no session, the login screen stays. */
    @Test
    public void signInRefused() throws Exception {
        UserSession.getInstance().logout();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        Screens.click(login, "微信登录");
        // With no WeChat installed, the tap fails at once with a toast.
        assertEquals("微信登录失败", ShadowToast.getTextOfLatestToast());

        installWeChat();
        // Clearing toasts makes the next check see only the toast of the refused reply, not the
        // one above.
        ShadowToast.reset();
        Screens.click(login, "微信登录");
        // A denied reply carries no code.
        replyAuth(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), null, BaseResp.ErrCode.ERR_AUTH_DENIED);
        Ui.next();
        assertEquals("微信登录失败", ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.getInstance().isLogin());
        assertFalse(login.isFinishing());
    }

    /** A gated tab asks for a login while nobody is logged in; the session is kept; logging out ends it. */
    @Test
    public void loginGate() throws Exception {
        UserSession.getInstance().logout();
        Activity main = Screens.openRoute("");
        main.findViewById(R.id.by_main_tab_mine_container).performClick();
        ActivityController<? extends Activity> login = Ui.next();
        assertTrue(login.get() instanceof LoginActivity);
        // Backing out of the login screen must leave the main screen on its first tab, index 0.
        login.get().onBackPressed();
        Screens.follow(login);
        assertEquals(0, ((MainActivity) main).currentTab);

        Screens.signIn("seed-user-1");
        // The signed-in user is also stored in preferences under KEY_USER, with the session's
        // token.
        assertEquals(UserSession.getInstance().getToken(), PrefsUtils.getObject(UserSession.KEY_USER, UserInfoVo.class).token);
        main.findViewById(R.id.by_main_tab_mine_container).performClick();
        Screens.settle();
        // Once signed in, the Mine tab opens in place, at tab index 3, and starts no other screen.
        assertEquals(3, ((MainActivity) main).currentTab);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Logging out through the push manager clears the stored user, so the messages tab asks
        // for a login again.
        PushManagerHolder.getInstance().getPushManager().logout();
        assertNull(PrefsUtils.getObject(UserSession.KEY_USER, UserInfoVo.class));
        main.findViewById(R.id.by_main_tab_message_container).performClick();
        assertTrue(Ui.next().get() instanceof LoginActivity);
    }

    /** The captcha unlocks an SMS code; a wrong code is told on the screen, the sent one binds the phone. */
    @Test
    public void bindPhone() throws Exception {
        Screens.signIn("seed-user-1");
        String phone = "13800000001";
        Activity bind = Screens.openRoute("/login/bindPhone?bindType=1");
        Ui.wait(61000); // a resend wait left by an earlier visit runs out
        Ui.type(bind, "请输入手机号", phone);
        Screens.click(bind, "获取验证码");
        // Passing the captcha dialog makes the test server send a code, which smsCode reads back
        // for this number.
        Ui.clickInDialog("验证");
        String code = AppTestRunner.server.smsCode(phone);
        assertNotNull(code);
        // Types a code sure to be wrong: 1111 when the sent code is 0000, else 0000.
        Ui.type(bind, "请输入验证码", code.equals("0000") ? "1111" : "0000");
        Screens.click(bind, "绑定");
        // The wrong-code message appears among the screen's texts.
        assertTrue(Ui.texts(bind).contains("验证码错误"));
        Ui.type(bind, "请输入验证码", code);
        Screens.click(bind, "绑定");
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(bind.isFinishing());
        // The bound number becomes the session's phone.
        assertEquals(phone, UserSession.getInstance().getPhone());
    }

    /** Bind-phone rules: a malformed number asks for no captcha; a closed captcha sends no code; submit needs 4 digits. */
    @Test
    public void bindPhoneRules() throws Exception {
        Screens.signIn("seed-user-1");
        Activity bind = Screens.openRoute("/login/bindPhone?bindType=1");
        Ui.wait(61000); // a resend wait left by an earlier visit runs out
        // Seven digits are too few, which gives a toast and no captcha dialog.
        Ui.type(bind, "请输入手机号", "1380000");
        Screens.click(bind, "获取验证码");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        Ui.type(bind, "请输入手机号", "13800000003");
        Screens.click(bind, "获取验证码");
        Ui.clickInDialog("取消");
        // With the captcha cancelled, the server holds no code for the number.
        assertNull(AppTestRunner.server.smsCode("13800000003"));

        View submit = Screens.text(bind.getWindow().getDecorView(), "绑定");
        Ui.type(bind, "请输入验证码", "123");
        // Submit turns clickable only at four digits: 123 keeps it off, and 1234 turns it on.
        assertFalse(submit.isClickable());
        Ui.type(bind, "请输入验证码", "1234");
        assertTrue(submit.isClickable());
    }

    /** A session the server no longer knows (401) ends the login and opens the login screen. */
    @Test
    public void expiredSessionAsksForLogin() throws Exception {
        Screens.signIn("seed-user-1");
        Activity bind = Screens.openRoute("/login/bindPhone?bindType=1");
        // Only the session's token is replaced, so the next request carries a token the server
        // does not know.
        UserSession.getInstance().user.token = "expired";
        Ui.type(bind, "请输入手机号", "13800000004");
        Ui.type(bind, "请输入验证码", "1234");
        Screens.click(bind, "绑定");
        assertFalse(UserSession.getInstance().isLogin());
        // The rejected request both ends the session and starts the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Plays WeChat: answers the app's auth request with an auth code, through the opensdk's channel. */
    static void replyAuth(Intent request, String code, int errCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.errCode = errCode;
        // The response carries the state of the app's own request, read from its extras, so it
        // matches that request.
        resp.state = new SendAuth.Req(request.getExtras()).state;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The target is the app under test, so the reply reaches the code waiting for it.
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.bundle = bundle;
        // The wrapper reports WeChat's package name, so the message is sent as if by WeChat.
        Context weChat = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        MMessageActV2.send(weChat, args);
    }
}
