/*
 * Robolectric tests of the Settings screen reached from the Mine tab. Each test opens Settings
 * through settings(), clicks labelled rows with Screens.click, and checks the outcome through the
 * latest toast, the intents the app started, the user session, the saved drafts or the next screen
 * opened with Ui.next(). Ui.started() and Ui.next() both take the next started intent from the
 * application's shadow. So each click that starts a screen must have its intent consumed, in
 * order, before the next one is checked.
 */
package user;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;

import app.publish.PublishManager;
import app.publish.entry.PublishHelper;
import app.session.UserSession;

import com.velnodor.app.AppTestRunner;
import com.velnodor.app.R;
import com.velnodor.app.Screens;
import com.velnodor.app.login.ui.activity.BindTelephoneActivity;
import com.velnodor.app.main.activity.MainActivity;
import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.app.view.webview.activity.SimpleWebViewActivity;
import com.velnodor.base.view.switchbutton.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class SettingsJobsTest {

    /** Opens Settings from the Mine tab's settings icon. */
    static Activity settings() throws Exception {
        Activity main = ProfileJobsTest.mine();
        // The click goes to the binding's genderIcon view, which in this app is what starts
        // Settings.
        ProfileJobsTest.profile(main).getBinding().genderIcon.performClick();
        // next() settles the main looper, builds the last started activity from its intent, sets
        // it up and makes it visible; get() hands back that activity.
        return Ui.next().get();
    }

    /** Clear cache answers; the agreement and the privacy policy open as web pages. */
    @Test
    public void settingsPage() throws Exception {
        Activity settings = settings();
        Screens.click(settings, "清除缓存");
        assertEquals("缓存清理成功", ShadowToast.getTextOfLatestToast());
        Screens.click(settings, "用户协议");
        // started() takes the intent without launching the web screen, which is enough to check
        // its target class and extras.
        Intent web = Ui.started();
        assertEquals(SimpleWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The extras string doubles as the failure message, so a wrong page key shows what was
        // actually passed.
        assertTrue(web.getExtras().toString(), web.getExtras().toString().contains("userAgreement"));
        Screens.click(settings, "隐私政策");
        // The earlier intent was already taken, so this one is the privacy policy's.
        assertTrue(Ui.started().getExtras().toString().contains("policy"));
    }

    /** Logging out ends the session, drops the drafts and goes to the first tab. */
    @Test
    public void logout() throws Exception {
        // A draft is saved before Settings opens, so the empty-draft check later shows that
        // logging out removed it rather than that there was none.
        Dynamic draft = PublishManager.getInstance().createDynamic(RuntimeEnvironment.getApplication());
        draft.setState(1);
        PublishManager.getInstance().save(draft);
        Activity settings = settings();
        Screens.click(settings, "退出登录");
        // Logging out waits for the confirmation dialog; this answers it.
        Ui.clickInDialog("确定");
        assertFalse(UserSession.getInstance().isLogin());
        // blockingFirst takes the first emission of the drafts stream, so the check sees the
        // stored drafts after logout.
        assertTrue(PublishHelper.loadDrafts().blockingFirst().isEmpty());
        Intent main = Ui.started();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The default of -1 makes a missing tab extra fail instead of passing as tab 0.
        assertEquals(0, main.getIntExtra("tab_index", -1));
    }

    /** Account & security shows whether a phone is bound and leads to binding one. */
    @Test
    public void accountSecurity() throws Exception {
        Activity settings = settings();
        // The phone is cleared before the account screen is opened, so that screen is built
        // showing the unbound state.
        UserSession.getInstance().setPhone(null);
        Screens.click(settings, "账号与安全");
        Activity account = Ui.next().get();
        // texts joins the visible texts with "|", so this checks that the labels appear next to
        // each other in this order.
        assertTrue(Ui.texts(account), Ui.texts(account).contains("账号ID|1|手机号|未绑定|去绑定"));
        Screens.click(account, "去绑定");
        // Only the intent is checked; the binding screen is not launched.
        assertEquals(BindTelephoneActivity.class.getName(), Ui.started().getComponent().getClassName());

        // Settings is still open, so the same activity is clicked again after the phone is set.
        UserSession.getInstance().setPhone("13800000002");
        Screens.click(settings, "账号与安全");
        // The masked number keeps only the first three and the last four digits.
        assertTrue(Ui.texts(Ui.next().get()).contains("手机号|138****0002"));
    }

    /** The switches show the server's state; a toggle is stored and shown on the next visit. */
    @Test
    public void notifySwitches() throws Exception {
        Activity settings = settings();
        Screens.click(settings, "消息通知");
        SwitchButton like = Ui.next().get().findViewById(R.id.sb_zan);
        // On the first visit the like switch shows the state the server reported, which is on.
        assertTrue(like.isChecked());
        like.performClick();
        // Settling lets the toggle's save finish before Settings is visited again.
        Screens.settle();
        Screens.click(settings, "消息通知");
        SwitchButton again = Ui.next().get().findViewById(R.id.sb_zan);
        // The new screen reads the stored value, so the earlier toggle shows as off.
        assertFalse(again.isChecked());
        // Toggling back and settling leaves the stored value as it was found.
        again.performClick();
        Screens.settle();
    }
}
