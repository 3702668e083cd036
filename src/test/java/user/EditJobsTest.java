/*
 * Drives the profile-editing screens end to end and checks each change twice: in the hub's visible
 * texts and in the user read fresh from the test server. Every test starts from editHub, which
 * signs in through ProfileJobsTest.mine and taps 编辑资料. The server keeps its data from test to
 * test, so the nickname, signature and city tests write the seed values back at the end. The
 * gender test finishes on 女, the value the nickname test expects in the hub.
 */
package user;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.location.Location;
import android.location.LocationManager;

import android.widget.EditText;

import api.UserService;
import app.di.ServiceContainer;
import app.session.UserSession;

import com.velnodor.app.AppTestRunner;
import com.velnodor.app.R;
import com.velnodor.app.Screens;
import com.velnodor.app.user.activity.CitySelectActivity;
import com.velnodor.app.user.activity.EditProfileActivity;
import com.velnodor.app.user.activity.UserEditingActivity;
import com.velnodor.domain.user.model.User;

import java.io.File;
import java.io.FileOutputStream;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class EditJobsTest {


    /** Opens the edit-profile hub from the Mine tab's 编辑资料. */
    static Activity editHub() throws Exception {
        Activity main = ProfileJobsTest.mine();
        Screens.click(main, "编辑资料");
        // Returns the screen the tap opened; nicknameAndSignature checks that it is a
        // UserEditingActivity.
        return Ui.next().get();
    }

    /** The hub shows the profile; a new nickname and signature are saved and shown. */
    @Test
    public void nicknameAndSignature() throws Exception {
        Activity edit = editHub();
        assertTrue(edit instanceof UserEditingActivity);
        // me is read before any edit, so it holds the seed nickname and signature that the last
        // two calls of this test write back.
        User me = ProfileJobsTest.user(1);
        // Ui.texts joins the visible texts with |; for a nickname N, signature S and address A the
        // hub must show 昵称|N|签名|S|性别|女|地区|A.
        assertTrue(Ui.texts(edit), Ui.texts(edit).contains("昵称|" + me.nickName + "|签名|" + me.signature + "|性别|女|地区|" + me.address));

        Screens.click(edit, "昵称");
        Activity nick = Ui.next().get();
        assertTrue(nick instanceof EditProfileActivity);
        ((EditText) Screens.text(nick.getWindow().getDecorView(), me.nickName)).setText("小鹿看电影");
        // The text box, found by the nickname it showed, holds the new value when 保存 is tapped.
        Screens.click(nick, "保存");
        // Saving closes the edit screen, and the hub already shows the new value when it is
        // checked next.
        assertTrue(nick.isFinishing());
        assertTrue(Ui.texts(edit), Ui.texts(edit).contains("昵称|小鹿看电影"));
        assertEquals("小鹿看电影", ProfileJobsTest.user(1).nickName);

        Screens.click(edit, "签名");
        Activity sign = Ui.next().get();
        ((EditText) Screens.text(sign.getWindow().getDecorView(), me.signature)).setText("周末看两部");
        Screens.click(sign, "保存");
        assertTrue(Ui.texts(edit).contains("签名|周末看两部"));
        assertEquals("周末看两部", ProfileJobsTest.user(1).signature);
        // Writes the seed nickname and signature back to the server; blockingFirst waits for each
        // reply, so the next test sees them.
        ServiceContainer.get(UserService.class).modifyNickname(me.nickName).blockingFirst();
        ServiceContainer.get(UserService.class).modifySignature(me.signature).blockingFirst();
    }

    /** An empty nickname is refused by the server: the session and the server keep the old one. */
    @Test
    public void emptyNicknameRefused() throws Exception {
        Activity edit = editHub();
        String name = ProfileJobsTest.user(1).nickName;
        Screens.click(edit, "昵称");
        Activity nick = Ui.next().get();
        ((EditText) Screens.text(nick.getWindow().getDecorView(), name)).setText("");
        Screens.click(nick, "保存");
        // Both the session's copy and a fresh server read must still hold the old nickname after
        // the refused save.
        assertEquals(name, UserSession.getInstance().user.nickName);
        assertEquals(name, ProfileJobsTest.user(1).nickName);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
    }

    /** The gender dialog sets the gender on the server and in the hub; 取消 closes it. */
    @Test
    public void gender() throws Exception {
        Activity edit = editHub();
        Screens.click(edit, "性别");
        // Choosing 男 stores gender 1 both on the server and in the session.
        Ui.clickInDialog("男");
        assertTrue(Ui.texts(edit), Ui.texts(edit).contains("性别|男"));
        assertEquals(1, ProfileJobsTest.user(1).gender);
        assertEquals(1, UserSession.getInstance().user.gender);
        Screens.click(edit, "性别");
        // Choosing 女 gives gender 2 and restores the value that the hub text in
        // nicknameAndSignature expects.
        Ui.clickInDialog("女");
        assertEquals(2, ProfileJobsTest.user(1).gender);
        Screens.click(edit, "性别");
        Ui.clickInDialog("取消");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The city list picks a city; the location fix offers the nearest one. */
    @Test
    public void citySelect() throws Exception {
        // Location permission and an enabled network provider let the city screen ask for a fix,
        // which the test supplies later by hand.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Activity edit = editHub();
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.single()); // answers come in the order asked: the default city's last
        Screens.click(edit, "地区");
        Activity city = Ui.next().get();
        // Removing the hook right after the city screen opens returns later io work to the default
        // scheduler.
        RxJavaPlugins.setIoSchedulerHandler(null);
        assertTrue(city instanceof CitySelectActivity);
        assertTrue(Ui.texts(city), Ui.texts(city).startsWith("北京|上海|广州|成都|杭州"));
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(30.3);
        fix.setLongitude(120.2);
        // The assertion below expects this fix, at latitude 30.3 and longitude 120.2, to move 杭州
        // to the top, ahead of 北京 and 上海.
        shadowOf(locations).simulateLocation(fix);
        Screens.settle();
        assertTrue(Ui.texts(city).startsWith("杭州|北京|上海"));
        Screens.click(city, "杭州");
        assertTrue(city.isFinishing());
        assertEquals("杭州", ProfileJobsTest.user(1).address);
        Screens.click(edit, "地区");
        city = Ui.next().get();
        Screens.click(city, "上海");
        assertTrue(city.isFinishing());
        assertTrue(Ui.texts(edit).contains("地区|上海"));
        assertEquals("上海", ProfileJobsTest.user(1).address);
        // Puts the seed city back on the server for later tests.
        ServiceContainer.get(UserService.class).modifyCity(1).blockingFirst();
    }

    /** A picture from the gallery is cropped, uploaded and becomes the avatar on the server. */
    @Test
    public void changeAvatar() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity edit = editHub();
        String before = ProfileJobsTest.user(1).avatarUrl;
        edit.findViewById(R.id.btn_avatar).performClick();
        Screens.settle();
        Ui.clickInDialog("从相册选择");
        // The gallery request is taken off the started-activity queue; its intent is reused below
        // to address the result.
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 640×480 PNG file gives the crop screen an image to load; PNG ignores the
            // quality argument.
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // peek leaves the crop request queued so Ui.next can still open it, while its intent is
        // kept to return the crop's result.
        Intent crop = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity clip = Ui.next().get();
        Screens.click(clip, "使用");
        // The crop screen's result code and data are handed back to the hub by hand, as the answer
        // to the crop request.
        shadowOf(edit).receiveResult(crop, shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());
        Screens.settle();
        String after = ProfileJobsTest.user(1).avatarUrl;
        // The upload must change the server's avatar URL, and the session must show the new one.
        assertNotEquals(before, after);
        assertEquals(after, UserSession.getInstance().getAvatarUrl());
    }
}
