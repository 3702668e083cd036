package sharepk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;

import app.publish.PublishManager;

import com.velnodor.app.AppTestRunner;
import com.velnodor.app.R;
import com.velnodor.app.Screens;
import com.velnodor.app.main.activity.MainActivity;
import com.velnodor.app.publish.TabActivity;
import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.app.publish.pk.PkActivity;
import com.velnodor.app.publish.steps.filters.FilterActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import pk.oblenex.PkTemplateFragment;
import pk.oblenex.VideoPageFragment;

/** The PK template picker, and a PK duet recorded beside the template and joined. */
@RunWith(AppTestRunner.class)
public class PkJobsTest {
    private PkTemplateFragment pkTab;

    /** Signed in, the publish button opens the entry, and the user picks its PK tab. */
    @Before
    public void openPkTab() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.signIn("seed-user-1");
        Activity main = Screens.follow(Robolectric.buildActivity(MainActivity.class).setup());
        main.findViewById(R.id.btn_publish_icon).performClick();
        TabActivity entry = (TabActivity) next(TabActivity.class);
        entry.binding.tabLayout.getTabAt(0).view.performClick();
        Screens.settle();
        pkTab = (PkTemplateFragment) entry.fragments[0];
    }

    /** The tab shows the server's templates; tapping one plays its video in place of its cover. */
    @Test
    public void pkTabShowsTemplatesAndPreviewsOne() throws Exception {
        FragmentPagerAdapter pages = (FragmentPagerAdapter) PkTemplateFragment.getBinding(pkTab).viewPager.getAdapter();
        assertEquals(2, pages.getCount());
        assertTrue(Screens.visibleTexts(pkTab.getView()).containsAll(java.util.List.of("长河落日名场面PK", "有1人参与")));
        VideoPageFragment page = (VideoPageFragment) pages.getItem(0);
        assertEquals(View.VISIBLE, VideoPageFragment.getBinding(page).placeholderImage.getVisibility());
        VideoPageFragment.getBinding(page).overlayView.performClick();
        Screens.settle();
        assertEquals(View.GONE, VideoPageFragment.getBinding(page).placeholderImage.getVisibility());
    }

    /**
     * Recording beside the template runs for the template's length, then the take and the
     * template are joined side by side and the draft goes on to the filter step.
     */
    @Test
    public void duetIsJoinedWithTheTemplateAndGoesOnToFilters() throws Exception {
        PkTemplateFragment.getBinding(pkTab).footerText.performClick();
        PkActivity pk = (PkActivity) next(PkActivity.class);
        onUiThread(pk);
        pk.findViewById(R.id.id_7f090231).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(3500); // the count-down before recording runs on the wall clock
        Screens.settle();
        for (int s = 0; s < 30 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; s++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(100);
        }
        Screens.settle();
        Intent filterStep = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FilterActivity.class.getName(), filterStep.getComponent().getClassName());
        Dynamic draft = PublishManager.getInstance().loadFromIntent(filterStep).blockingGet();
        String joined = new String(Files.readAllBytes(new File(draft.getFilterPath()).toPath()));
        // The wide template (mode 2) joins twice: the take with the template, then that with the template's lower part.
        assertTrue(joined, joined.contains("part0=" + draft.getJoinPath()) && joined.contains("part1=" + draft.getMutePath()));
    }

    /** The screen the last action started, run as the system would. */
    private static Activity next(Class<? extends Activity> type) throws Exception {
        Screens.settle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(type, intent).setup().visible().get();
        Screens.settle();
        return screen;
    }

    /**
     * Robolectric has no render thread, so the record button's vector animations (whose end
     * starts the recorder) are moved onto the UI thread.
     */
    private static void onUiThread(PkActivity pk) throws Exception {
        Field delegate = Class.forName("androidx.vectordrawable.graphics.drawable.VectorDrawableCommon").getDeclaredField("mDelegateDrawable");
        delegate.setAccessible(true);
        for (int i = 0; i < pk.pagerAdapter.iconResIds.size(); i++) {
            ((AnimatedVectorDrawable) delegate.get(pk.pagerAdapter.iconResIds.valueAt(i))).forceAnimationOnUI();
        }
    }
}
