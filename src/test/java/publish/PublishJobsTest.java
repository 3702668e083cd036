/*
 * Exercises publishing from the main screen's publish button through recording, filters, cutting,
 * the cover, drafts and the feeds. signedIn rebuilds a signed-in main screen before every test,
 * and some tests call it again as an app restart. Most tests chain openEntry, shootPage, record,
 * filterStep and composePage, each of which clicks on and returns the next screen from
 * Screens.next, so the steps run in the app's order. The album tests seed MediaStoreProvider's
 * static cursor, which signedIn clears. StandInVideo files carry the duration, edits and colours
 * that the assertions read back.
 */
package publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.velnodor.app.Screens.next;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.publish.PublishManager;
import app.publish.edit.BeautyPanel;
import app.publish.edit.FilterPanel;
import app.publish.edit.RecordFragment;
import app.publish.entry.PublishHelper;
import app.user.profile.UserProfileFragment;

import com.tencent.liteav.basic.StandInVideo;
import com.velnodor.app.AppTestRunner;
import com.velnodor.app.R;
import com.velnodor.app.Screens;
import com.velnodor.app.main.activity.MainActivity;
import com.velnodor.app.publish.DraftDynamic;
import com.velnodor.app.publish.TabActivity;
import com.velnodor.app.publish.bottomsearch.view1.RangeSeekBar;
import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.app.publish.steps.DynamicActivity;
import com.velnodor.app.publish.steps.cover.CoverActivity;
import com.velnodor.app.publish.steps.record.CameraConfig;
import com.velnodor.app.publish.steps.cutter.CutterActivity;
import com.velnodor.app.publish.steps.filters.FilterActivity;
import com.velnodor.domain.dynamic.model.DynamicInfo;

import home.AttentionFragment;
import ui.search.FilmSearchFragment;
import ui.search.FilmTipFragment;
import ui.search.TopicSearchFragment;
import home.HomeFragment;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The publishing jobs, from the main screen's publish button to the feeds. */
@RunWith(AppTestRunner.class)
public class PublishJobsTest {
    /**
     * Set by signedIn; the publish button, the feed fragments and the onNewIntent deliveries all
     * go through this screen.
     */
    Activity main;

    @Before
    public void signedIn() throws Exception {
        // Frames follow the looper again here, since the cutter span test pauses the
        // choreographer.
        ShadowChoreographer.setPaused(false);
        // Granted before each test; the recorder and the album pages use the camera, the
        // microphone and storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Drops any album seeded by an earlier pickFromAlbum, so the provider answers null until a
        // test seeds it again.
        MediaStoreProvider.videos = null;
        Screens.signIn("seed-user-1");
        // A call in the middle of a test opens a new main screen, which is when an unfinished
        // draft is offered again.
        main = Screens.openRoute("");
    }

    @Test
    public void publishButtonOpensTheEntryOnTheShootTab() throws Exception {
        TabActivity tabs = openEntry();
        // The entry opens on index 1, the shoot tab of PK, 拍摄 and 上传.
        assertEquals(1, tabs.binding.viewPager.getCurrentItem());
        assertTrue(Screens.visibleTexts(tabs.binding.tabLayout).containsAll(List.of("PK", "拍摄", "上传")));
        // Tapping the tab view at index 2 must move the pager to the upload page.
        tabs.binding.tabLayout.getTabAt(2).view.performClick();
        Screens.settle();
        assertEquals(2, tabs.binding.viewPager.getCurrentItem());
    }

    @Test
    public void recordTwoSegmentsThenDoneOpensTheFilterStep() throws Exception {
        View page = shootPage(openEntry());
        record(page, 2000);
        assertEquals(false, page.findViewById(R.id.id_7f09022a).isEnabled()); // 完成, below the 3 s minimum
        assertTrue(page.findViewById(R.id.id_7f090225).isEnabled()); // the beauty icon
        // A second segment of 1500 ms brings the total to 2000 + 1500 = 3500 ms, past the minimum,
        // so done can be clicked.
        record(page, 1500);
        page.findViewById(R.id.id_7f09022a).performClick();
        FilterActivity filter = (FilterActivity) next();
        Dynamic draft = FilterActivity.getDynamic(filter);
        // Each record call adds one part path, so two segments give two.
        assertEquals(2, draft.getPartsPath().size());
        StandInVideo video = StandInVideo.read(draft.getVideoPath());
        // The joined video lasts the sum of its parts, 3500 ms, give or take 200 ms.
        assertEquals(3500, video.duration, 200);
    }

    @Test
    public void publishedVideoShowsInTheFollowFeedAndTheWorksTab() throws Exception {
        DynamicActivity page = composePage();
        DynamicActivity.getBinding(page).contentEditText.editText.setText("first take");
        DynamicActivity.getBinding(page).submitButton.performClick();
        Screens.settle();
        // The page opens /home?type=1; MainActivity is singleTask, so the running one gets it.
        ((MainActivity) main).onNewIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Screens.settle();
        // HomeFragment is found by its class name as tag. Its pager index 1 and fragments[1] are
        // the follow feed that /home?type=1 selects.
        HomeFragment home = (HomeFragment) fragment(HomeFragment.class);
        assertEquals(1, home.viewPager.getCurrentItem());
        // The post just published heads the follow feed.
        assertEquals("first take", contents(((AttentionFragment) home.fragments[1]).getViewModel().feedList.getItems()).get(0));
        main.findViewById(R.id.by_main_tab_mine_container).performClick();
        Screens.settle();
        UserProfileFragment mine = (UserProfileFragment) fragment(UserProfileFragment.class);
        // The works tab only has to contain the post somewhere, not necessarily first.
        assertTrue(contents(mine.postFragment.getViewModel().listProvider.getModel().getItems()).contains("first take"));
    }

    @Test
    public void filterPickedOnTheClipIsInTheGeneratedVideo() throws Exception {
        FilterActivity filter = filterStep();
        // titleText opens the FilterPanel, which is then found under the "filter" tag.
        filter.binding.titleText.performClick();
        Screens.settle();
        FilterPanel panel = (FilterPanel) filter.getSupportFragmentManager().findFragmentByTag("filter");
        // Picks row 2, closes the panel with its titleText, then moves to the publish page through
        // the header's titleView.
        item(panel.binding.listView, panel.binding.listView.getAdapter(), 2).performClick();
        panel.binding.titleText.performClick();
        FilterActivity.getHeaderBinding(filter).titleView.performClick();
        DynamicActivity page = (DynamicActivity) next();
        Dynamic draft = DynamicActivity.getDynamic(page);
        assertEquals(2, draft.getFilterIndex());
        // The chosen index is stored on the draft, and the generated output video carries a
        // "filter" edit.
        assertTrue(StandInVideo.read(draft.getOutPath()).edits.containsKey("filter"));
    }

    @Test
    public void savedDraftIsListedAndResumesOnItsPublishPage() throws Exception {
        DynamicActivity page = composePage();
        DynamicActivity.getBinding(page).contentEditText.editText.setText("keep for later");
        DynamicActivity.getBinding(page).addTagButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The settle lets the save confirmed in the dialog finish before the toast is read.
        Screens.settle();
        assertEquals("保存成功,可以在我的页查看", ShadowToast.getTextOfLatestToast());
        // blockingFirst waits for the first list loadDrafts emits; the draft just saved is read at
        // index 0.
        List<DraftDynamic> drafts = PublishHelper.loadDrafts().blockingFirst();
        assertEquals("keep for later", drafts.get(0).content);
        // publishDraft starts a publish page for that draft id, and the saved text must be back in
        // its editor.
        PublishHelper.publishDraft(main, drafts.get(0).id);
        DynamicActivity again = (DynamicActivity) next();
        assertEquals("keep for later", DynamicActivity.getBinding(again).contentEditText.editText.getText().toString());
    }

    @Test
    public void unfinishedDraftIsOfferedAgainAtTheNextStart() throws Exception {
        // The id of the draft left unfinished on the filter step, compared after the restart.
        long id = FilterActivity.getDynamic(filterStep()).getId();
        signedIn(); // the app starts again
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Accepting the offer resumes on the filter step with the same draft.
        FilterActivity resumed = (FilterActivity) next();
        assertEquals(id, FilterActivity.getDynamic(resumed).getId());
    }

    @Test
    public void topicPickedFromTheSheetIsPublishedWithTheVideo() throws Exception {
        DynamicActivity page = composePage();
        // errorText is the topic field here. The 500 ms of looper time lets the sheet, read
        // through getStyleHolder, appear.
        DynamicActivity.getBinding(page).errorText.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Screens.settle();
        TopicSearchFragment sheet = DynamicActivity.getStyleHolder(page);
        View row = item(sheet.recyclerView, sheet.recyclerView.getAdapter(), 0);
        // The row's first visible text is the title with a leading #; the field shows it without
        // one, as the assertion checks.
        String title = Screens.visibleTexts(row).get(0);
        row.performClick();
        Screens.settle();
        String topic = DynamicActivity.getBinding(page).errorText.getText().toString();
        assertEquals(title, "#" + topic);
        DynamicActivity.getBinding(page).submitButton.performClick();
        Screens.settle();
        ((MainActivity) main).onNewIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Screens.settle();
        // The first follow-feed item is cast to DynamicInfo so that its topic title can be
        // compared with the picked one.
        DynamicInfo posted = (DynamicInfo) ((AttentionFragment) ((HomeFragment) fragment(HomeFragment.class)).fragments[1]).getViewModel().feedList.getItems().get(0);
        assertEquals(topic, posted.topic.title);
    }

    @Test
    public void failedUploadIsKeptAndTheFollowFeedRetriesIt() throws Exception {
        DynamicActivity page = composePage();
        DynamicActivity.getBinding(page).contentEditText.editText.setText("second try");
        // Moving the output clip aside makes the upload fail. The post then stays as the current
        // draft, and the follow feed shows the retry view.
        File clip = new File(DynamicActivity.getDynamic(page).getOutPath());
        File aside = new File(clip.getPath() + ".aside");
        assertTrue(clip.renameTo(aside));
        DynamicActivity.getBinding(page).submitButton.performClick();
        Screens.settle();
        ((MainActivity) main).onNewIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Screens.settle();
        AttentionFragment follow = (AttentionFragment) ((HomeFragment) fragment(HomeFragment.class)).fragments[1];
        assertEquals("second try", PublishHelper.getCurrentDraft().content);
        View retry = follow.getView().findViewById(R.id.id_7f09008d);
        assertEquals(View.VISIBLE, retry.getVisibility());
        // The clip goes back before retry is tapped, so the second attempt posts, and the current
        // draft becomes null.
        assertTrue(aside.renameTo(clip));
        retry.performClick();
        Screens.settle();
        assertEquals("second try", contents(follow.getViewModel().feedList.getItems()).get(0));
        assertEquals(null, PublishHelper.getCurrentDraft());
    }

    @Test
    public void filmFoundBySearchIsMarkedOnTheRecording() throws Exception {
        // fragments[1] of the entry is the shoot tab's RecordFragment.
        RecordFragment shoot = (RecordFragment) openEntry().fragments[1];
        shoot.binding.filmSelectView.rivImage.performClick();
        Screens.settle();
        // The popup's first child is the hot-film tips at first; typing 长河 and idling 500 ms puts
        // a FilmSearchFragment in its place.
        FilmTipFragment tips = (FilmTipFragment) shoot.filmSelectPopup.getChildFragmentManager().getFragments().get(0);
        assertTrue(tips.viewModel.hotListProvider.getModel().getItemCount() > 0); // the hot films show first
        ((EditText) shoot.filmSelectPopup.getView().findViewById(R.id.search_input)).setText("长河");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Screens.settle();
        FilmSearchFragment results = (FilmSearchFragment) shoot.filmSelectPopup.getChildFragmentManager().getFragments().get(0);
        // item walks the results view for the RecyclerView whose adapter is the search model, and
        // clicks its row 0.
        item(results.getView(), results.getViewModel().getModel(), 0).performClick();
        Screens.settle();
        assertEquals("长河落日", RecordFragment.getDynamic(shoot).getProductName());
        assertTrue(RecordFragment.getDynamic(shoot).getProductId() > 0);
        // Picking a film also removes the popup.
        assertTrue(!shoot.filmSelectPopup.isAdded());
    }

    /** With a film marked, another pick asks first: 取消 keeps the marked film, 替换 takes the film just picked. */
    @Test
    public void replacingTheMarkedFilmAsksFirst() throws Exception {
        RecordFragment shoot = (RecordFragment) openEntry().fragments[1];
        shoot.binding.filmSelectView.rivImage.performClick();
        Screens.settle();
        FilmTipFragment tips = (FilmTipFragment) shoot.filmSelectPopup.getChildFragmentManager().getFragments().get(0);
        // The first pick marks a film directly; its name is kept to check that 取消 leaves it.
        item(tips.getView(), tips.viewModel.hotListProvider.getModel(), 0).performClick();
        Screens.settle();
        String marked = RecordFragment.getDynamic(shoot).getProductName();
        shoot.binding.filmSelectView.rivImage.performClick();
        Screens.settle();
        tips = (FilmTipFragment) shoot.filmSelectPopup.getChildFragmentManager().getFragments().get(0);
        // The hot adapter is held so that, after the dialog, rows 1 and 2 are found in the same
        // popup view.
        RecyclerView.Adapter<?> hot = tips.viewModel.hotListProvider.getModel();
        item(tips.getView(), hot, 1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Screens.settle();
        // The negative button, 取消, keeps the film marked before.
        assertEquals(marked, RecordFragment.getDynamic(shoot).getProductName());
        item(tips.getView(), hot, 2).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.settle();
        // The positive button, 替换, takes the name of hot row 2.
        assertEquals(tips.viewModel.hotListProvider.getModel().getItem(2).name, RecordFragment.getDynamic(shoot).getProductName());
    }

    @Test
    public void coverChosenWithTheSliderBecomesThePostCover() throws Exception {
        DynamicActivity page = composePage();
        DynamicActivity.getBinding(page).coverImage.performClick();
        CoverActivity cover = (CoverActivity) next();
        // The clip from composePage is 3000 ms long. The assertion below expects progress 50 to
        // give 1500 ms, give or take 100.
        cover.binding.progressBar.setProgress(50);
        cover.findViewById(R.id.action_view).performClick(); // the toolbar binding's titleView: save
        Screens.settle();
        assertTrue(cover.isFinishing());
        // The draft is reloaded from PublishManager rather than read off the page, so the cover
        // time must have been saved.
        Dynamic draft = PublishManager.getInstance().loadDynamic(DynamicActivity.getDynamic(page).getId()).blockingGet();
        assertEquals(1500, draft.getCoverTimeMills(), 100);
        Bitmap shown = ((BitmapDrawable) DynamicActivity.getBinding(page).coverImage.getDrawable()).getBitmap();
        // StandInVideo.color gives a frame's colour at a time; the cover's top-left pixel must
        // match the frame at the saved cover time.
        assertEquals(StandInVideo.read(draft.getOutPath()).color(draft.getCoverTimeMills()), shown.getPixel(0, 0));
    }

    @Test
    public void beautyLevelSetInThePanelIsRecorded() throws Exception {
        TabActivity tabs = openEntry();
        View page = shootPage(tabs);
        page.findViewById(R.id.id_7f090225).performClick();
        Screens.settle();
        // The panel lives in the shoot fragment's child manager under the "beauty" tag, not in the
        // activity's manager.
        BeautyPanel beauty = (BeautyPanel) tabs.fragments[1].getChildFragmentManager().findFragmentByTag("beauty");
        // Row 2 is the setting whose level the seek bar sets. firstPart then records 3 s and reads
        // the clip's first part, whose beauty property is a comma list with this level at index 2.
        item(beauty.binding.listView, beauty.binding.listView.getAdapter(), 2).performClick();
        beauty.binding.seekBar.setProgress(70);
        beauty.binding.titleText.performClick(); // 完成
        assertEquals("7", firstPart(page).edits.getProperty("beauty").split(",")[2]); // whitening 70 of 100
    }

    @Test
    public void filterPickedInThePanelIsRecorded() throws Exception {
        TabActivity tabs = openEntry();
        View page = shootPage(tabs);
        page.findViewById(R.id.id_7f09022d).performClick();
        Screens.settle();
        // Like the beauty panel, the filter panel is a child of the shoot fragment, under the
        // "filter" tag.
        FilterPanel filters = (FilterPanel) tabs.fragments[1].getChildFragmentManager().findFragmentByTag("filter");
        item(filters.binding.listView, filters.binding.listView.getAdapter(), 1).performClick();
        filters.binding.titleText.performClick(); // 完成
        // The expected edit is the first pixel of filter 1's lookup bitmap, written as
        // Integer.toHexString writes it, with no leading zeros.
        String lookup = Integer.toHexString(CameraConfig.getFilterBitmap(main, 1).getPixel(0, 0));
        assertEquals(lookup, firstPart(page).edits.getProperty("filter"));
    }

    /** Records 3 s, goes on to the filter step and reads the clip's first part. */
    static StandInVideo firstPart(View page) throws Exception {
        // Lets work pending from the panel run before recording starts.
        Screens.settle();
        // 3000 ms meets the 3 s minimum, so the done button that follows is enabled.
        record(page, 3000);
        page.findViewById(R.id.id_7f09022a).performClick();
        return StandInVideo.read(FilterActivity.getDynamic((FilterActivity) next()).getPartsPath().get(0));
    }

    /** Row position of the list under root that shows adapter, laid out on a 1000 x 2000 screen. */
    static View item(View root, RecyclerView.Adapter<?> adapter, int position) {
        // Searches depth first for a RecyclerView holding exactly this adapter. It scrolls that
        // list, then measures and lays it out at 1000 x 2000 so that the row at position has a
        // view holder.
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() == adapter) {
            RecyclerView list = (RecyclerView) root;
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 2000);
            // A row that was not laid out gives a null holder, and this line then throws
            // NullPointerException.
            return list.findViewHolderForAdapterPosition(position).itemView;
        }
        // A view that is not a ViewGroup ends the loop at once. The first match in child order
        // wins, and null means no list under root shows the adapter.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View item = item(((ViewGroup) root).getChildAt(i), adapter, position);
            if (item != null) return item;
        }
        return null;
    }

    @Test
    public void albumVideoOpensInTheCutter() throws Exception {
        CutterActivity cutter = cutterFromAlbum(8000);
        // The whole 8000 ms album clip starts out selected, shown as 已选取8秒.
        assertTrue(Screens.visibleTexts(cutter.getWindow().getDecorView()).contains("已选取8秒"));
    }

    @Test
    public void spanChosenInTheCutterIsKeptForTheNextSteps() throws Exception {
        CutterActivity cutter = cutterFromAlbum(8000);
        RangeSeekBar bar = cutter.helper.editView.rangeSeekBar;
        // Frames wait for the clock from here, so the looping preview's cursor lets the looper idle.
        ShadowChoreographer.setPaused(true);
        // The bar has no layout of its own here, so it is given 1000 x 100 for valueToX to map
        // values to pixels.
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 1000, 100);
        // A touch at the value's x plus half a thumb width lands on the thumb's centre. Dragging
        // from 8000 to 5000 ms moves the end thumb, so the selection becomes 5 s.
        float from = bar.valueToX(8000) + bar.thumbWidth / 2f;
        float to = bar.valueToX(5000) + bar.thumbWidth / 2f;
        // Down, move and up at event times 0, 10 and 20 ms, all at y 50, the bar's middle.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, 50, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, to, 50, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, to, 50, 0));
        Screens.settle();
        assertTrue(Screens.visibleTexts(cutter.getWindow().getDecorView()).contains("已选取5秒"));
        cutter.titleBinding.titleView.performClick();
        // A second of looper time passes before the started filter step is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        FilterActivity filter = (FilterActivity) next();
        Dynamic draft = FilterActivity.getDynamic(filter);
        // The span is stored on the draft: end minus start is 5000 ms, give or take 100.
        assertEquals(5000, draft.getCutterEndTimeMills() - draft.getCutterStartTimeMills(), 100);
        FilterActivity.getHeaderBinding(filter).titleView.performClick();
        Screens.settle(); // the cut is made off the main thread; its result, like the page's, waits for a frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        DynamicActivity page = (DynamicActivity) next();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The output clip lasts 5000 ms, so the cut carried through to the publish page.
        assertEquals(5000, StandInVideo.read(DynamicActivity.getDynamic(page).getOutPath()).duration, 100);
    }

    @Test
    public void albumRefusesAClipShorterThanThreeSeconds() throws Exception {
        pickFromAlbum(2000);
        // A 2000 ms clip is under 3 s, so a toast is shown and no activity is started.
        assertEquals("视频过短，换一个上传吧", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void unfinishedDraftThatIsGivenUpIsDeleted() throws Exception {
        filterStep();
        signedIn(); // the app starts again
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Screens.settle();
        // Declining the offer leaves no pending draft, and nothing is opened.
        assertEquals(null, PublishManager.getInstance().pollPending());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Opens the cutter on a video of ms picked from the album. */
    CutterActivity cutterFromAlbum(long ms) throws Exception {
        pickFromAlbum(ms);
        return (CutterActivity) next();
    }

    /** Puts a video of ms into the device's media store and picks it on the upload tab. */
    void pickFromAlbum(long ms) throws Exception {
        // The clip file goes under the app's external files dir; StandInVideo.write stores the
        // duration given.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "DCIM/clip.mp4");
        StandInVideo clip = new StandInVideo();
        clip.duration = ms;
        clip.write(file.getPath());
        // A one-row cursor with _ID, DATA and DURATION, whose DATA points at the written file.
        MediaStoreProvider.videos = new MatrixCursor(new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION});
        MediaStoreProvider.videos.addRow(new Object[]{1, file.getPath(), ms});
        // Registers the provider under MediaStore.AUTHORITY so the album's media store queries
        // reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        TabActivity tabs = openEntry();
        tabs.binding.tabLayout.getTabAt(2).view.performClick();
        Screens.settle();
        RecyclerView grid = tabs.fragments[2].getView().findViewById(R.id.recyclerView);
        // The grid is laid out at 1000 x 1000 so that child 0, the seeded video, exists to click.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 1000);
        grid.getChildAt(0).performClick();
        Screens.settle();
    }

    /** The device's media store, as Robolectric has none: the videos it lists, no thumbnails. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Static so a test can seed it before the provider is created; signedIn sets it back to
         * null.
         */
        static MatrixCursor videos;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only the external video URI answers, each time with the same cursor object; every
            // other URI, thumbnails included, gets null.
            return uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI) ? videos : null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes change nothing: insert returns no URI, and delete and update report 0 rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Opens the publish entry with the main screen's publish button. */
    TabActivity openEntry() throws Exception {
        main.findViewById(R.id.btn_publish_icon).performClick();
        return (TabActivity) next();
    }

    /**
     * The shoot tab's page. Robolectric has no render thread, so the record button's vector
     * animations (whose end starts and pauses the recorder) are moved onto the UI thread.
     */
    static View shootPage(TabActivity tabs) throws Exception {
        RecordFragment shoot = (RecordFragment) tabs.fragments[1];
        // The framework AnimatedVectorDrawable sits in androidx's VectorDrawableCommon field
        // mDelegateDrawable, which reflection must open.
        Field delegate = Class.forName("androidx.vectordrawable.graphics.drawable.VectorDrawableCommon").getDeclaredField("mDelegateDrawable");
        delegate.setAccessible(true);
        // Every icon held in bottomPanel.iconResIds, read by valueAt, gets forceAnimationOnUI.
        for (int i = 0; i < shoot.bottomPanel.iconResIds.size(); i++) {
            ((AnimatedVectorDrawable) delegate.get(shoot.bottomPanel.iconResIds.valueAt(i))).forceAnimationOnUI();
        }
        return shoot.getView();
    }

    /** Records one segment of ms on the shoot page: tap, wait, tap. */
    static void record(View page, long ms) throws Exception {
        // The same view is tapped to start a segment and again to stop it.
        page.findViewById(R.id.id_7f090231).performClick();
        // Advances the looper clock by ms, so the recording's timed work reaches ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        Thread.sleep(1000); // the pause guard reads the wall clock, which the looper's clock does not move
        page.findViewById(R.id.id_7f090231).performClick();
        // Half a second more lets the stop take effect before the next segment or the done tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Shoot a clip and arrive on the filter step. */
    FilterActivity filterStep() throws Exception {
        View page = shootPage(openEntry());
        record(page, 3000);
        // After the 3000 ms segment the done button is enabled and leads to the filter step.
        page.findViewById(R.id.id_7f09022a).performClick();
        return (FilterActivity) next();
    }

    /** Shoot, keep the clip as it is, and arrive on the publish page. */
    DynamicActivity composePage() throws Exception {
        FilterActivity filter = filterStep();
        // The header's titleView moves on without changing the filter.
        FilterActivity.getHeaderBinding(filter).titleView.performClick();
        return (DynamicActivity) next();
    }

    androidx.fragment.app.Fragment fragment(Class<?> type) {
        // Fragments on the main screen are tagged with their class name; this gives null when one
        // is not added.
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    /**
     * Keeps the feed's order. Any item that is not a DynamicInfo throws ClassCastException.
     */
    static List<String> contents(List<?> items) {
        List<String> out = new ArrayList<>();
        for (Object item : items) {
            out.add(((DynamicInfo) item).content);
        }
        return out;
    }
}
