/*
 * A full-screen detail screen works out which dynamic to show from a deep-link URI or from Intent
 * extras and hosts one DynamicDetailFragment. onCreate calls handleIntent, which parses the URI
 * first, falls back to the extras and then replaces the container with the fragment, later found
 * again by its class-name tag. While the fragment's pager is on its first page, volume keys change
 * the music volume directly. A receiver registered between onResume and onPause republishes each
 * volume change on LiveDataBus. Back steps the pager toward page 0 before leaving, and the static
 * start methods write the extras that readExtras reads back.
 */
package com.velnodor.app.awesome.ui.activity;

import app.util.StatusBarUtils;
import app.util.DeviceUtil;

import app.user.profile.UserProfileFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.velnodor.app.R;
import com.velnodor.app.awesome.ui.VideoDataManager;
import com.velnodor.app.awesome.viewmodel.AwesomeActivityViewModel;
import com.velnodor.base.activity.BaseBindingActivity;
import com.velnodor.base.livedatabus.LiveDataBus;
import com.velnodor.domain.dynamic.model.DynamicInfo;

import app.view.base.LazyBindingFragment;

import java.util.List;

import app.awesome.video.DynamicDetailFragment;
import app.awesome.video.VideoPageFragment;

import app.databinding.FrameBinding;
import app.databinding.AwesomeDetailBindingBase;

import app.launcher.ActivityLauncher;

import androidx.core.app.ActivityOptionsCompat;

public class AwesomeDetailActivity extends BaseBindingActivity<FrameBinding, AwesomeActivityViewModel> implements
        VideoPageFragment.UserSelectListener,
        DynamicDetailFragment.DetailCallback {

    public AudioManager audioManager;

    /**
     * Last fragment reported through onFragmentAttached; onUserSelected acts on it only when it is
     * a UserProfileFragment.
     */
    public Fragment currentFragment;

    /**
     * Defaults used when neither the URI nor the extras supply a value; DEFAULT_PAGE also tells
     * handleIntent to fall back to the extras.
     */
    public VideoDataManager.PageName pageName = VideoDataManager.PageName.DEFAULT_PAGE;
    public int itemPosition = 0;
    public long dynamicId = 0L;
    public long commentId = 0L;

    public VolumeReceiver volumeReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returns before initAudio, so volumeReceiver stays null and onResume and onPause skip the
        // receiver.
        if (!DeviceUtil.isAvailable()) {
            finish();
            return;
        }

        // The target fields must be set before showDetailFragment, which handleIntent calls last.
        handleIntent(getIntent());

        DataBindingUtil.setContentView(this, R.layout.awesome_detail_activity);
        StatusBarUtils.setStatusBar(this, true, 0);
        StatusBarUtils.setLightStatusBar(this, false);

        initAudio();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Paired with registration in onResume, so the receiver is registered only while the
        // screen is in the foreground.
        if (volumeReceiver != null){
            unregisterReceiver(volumeReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (volumeReceiver != null){
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.media.VOLUME_CHANGED_ACTION");
            registerReceiver(volumeReceiver, filter);
        }
    }

    /**
     * Path matching ignores case but the page parameter must match exactly; an unknown or absent
     * page leaves pageName at DEFAULT_PAGE.
     */
    public final void parseIntent(Intent intent) {
        if (intent == null || intent.getData() == null) {
            return;
        }

        final Uri uri = intent.getData();

        String urlPath = uri.getPath();
        if ("/dynamic/detail".equalsIgnoreCase(urlPath)) {
            final String sDynamicId = uri.getQueryParameter("dynamic_id");
            if (sDynamicId != null) {
                // A malformed dynamic_id is ignored and leaves dynamicId unchanged, while the page
                // parameter is still read.
                try {
                    dynamicId = Long.parseLong(sDynamicId);
                } catch (NumberFormatException e) {
                }
            }

            final String sPage = uri.getQueryParameter("page");
            if ("web_page_normal".equals(sPage)) {
                pageName = VideoDataManager.PageName.WEB_PAGE_NORMAL_PAGE;
            } else if ("web_page_push".equals(sPage)) {
                pageName = VideoDataManager.PageName.WEB_PAGE_PUSH_PAGE;
            }
        } else if ("/dynamic/detail/comment".equalsIgnoreCase(urlPath)) {
            final String sDynamicId = uri.getQueryParameter("dynamic_id");
            final String topCommentId = uri.getQueryParameter("top_comment");
            // One try covers both numbers: for dynamic_id=abc&page=web_page_comment the first
            // parse throws, so pageName stays DEFAULT_PAGE and top_comment is never read.
            try {
                if (sDynamicId != null) {
                    dynamicId = Long.parseLong(sDynamicId);
                }
                final String sPage = uri.getQueryParameter("page");
                if ("web_page_comment".equals(sPage)) {
                    pageName = VideoDataManager.PageName.WEB_PAGE_COMMENT_PAGE;
                }
                if (topCommentId != null) {
                    commentId = Long.parseLong(topCommentId);
                }
            } catch (NumberFormatException e) {
            }
        }
    }

    public final void handleIntent(Intent intent) {
        parseIntent(intent);

        // Extras are read only when the URI set no page, and then readExtras replaces all four
        // target fields, using 0 or DEFAULT_PAGE for any missing extra.
        if (pageName == VideoDataManager.PageName.DEFAULT_PAGE) {
            readExtras(intent);
        }

        showDetailFragment();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        final LazyBindingFragment fragment = findDetailFragment();
        if (fragment == null) {
            return super.dispatchKeyEvent(event);
        }

        // Volume keys are taken over only on the pager's first page; on other pages they get
        // default handling.
        if (((AwesomeDetailBindingBase) fragment.getBinding()).viewPager.getCurrentItem() != 0) {
            return super.dispatchKeyEvent(event);
        }

        if (audioManager == null) {
            return super.dispatchKeyEvent(event);
        }

        // Both key-down and key-up are consumed so the system does not handle them, but only
        // ACTION_DOWN changes the level; a held key repeats ACTION_DOWN and keeps stepping, and
        // flag 0 shows no system volume UI.
        if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN){
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, 0);
            }
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP){
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 0);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish: no enter animation for the screen underneath and detail_exit
        // for this one.
        overridePendingTransition(0, R.anim.detail_exit);
    }

    public final void showDetailFragment() {
        final DynamicDetailFragment fragment = DynamicDetailFragment.newInstance(
                pageName, itemPosition, dynamicId, commentId);

        final FragmentManager fm = getSupportFragmentManager();
        final FragmentTransaction transaction = fm.beginTransaction();
        // Tagged with the class simple name, which findDetailFragment uses to look the fragment up
        // again.
        transaction.replace(2131296409, fragment, DynamicDetailFragment.class.getSimpleName());
        transaction.commit();
    }

    public final void initAudio() {
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Created here but registered only in onResume.
        volumeReceiver = new VolumeReceiver();
    }

    public class VolumeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!"android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction())) {
                return;
            }

            // Reads audioManager through the static accessor on the enclosing activity and stops
            // if it is null.
            if (getAudioManager(AwesomeDetailActivity.this) == null) {
                return;
            }

            int current = getAudioManager(AwesomeDetailActivity.this).getStreamVolume(AudioManager.STREAM_MUSIC);

            // Publishes the absolute STREAM_MUSIC level, not a change; onReceive runs on the main
            // thread, so setValue is allowed.
            LiveDataBus.get().with("EVENT_VOLUME_CHANGED_ACTION").setValue(current);
        }
    }

    public static AudioManager getAudioManager(AwesomeDetailActivity activity) {
        return activity.audioManager;
    }

    /**
     * Both getters fall back to 1 when there is no AudioManager, so a caller always gets a nonzero
     * value, e.g. a level of 1 out of 1.
     */
    public int getCurrentVolume() {
        if (audioManager != null) {
            return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        return 1;
    }

    public int getMaxVolume() {
        if (audioManager != null) {
            return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }
        return 1;
    }

    public final DynamicDetailFragment findDetailFragment() {
        final FragmentManager fm = getSupportFragmentManager();
        final Fragment fragment = fm.findFragmentByTag(DynamicDetailFragment.class.getSimpleName());
        if (fragment instanceof DynamicDetailFragment) {
            return (DynamicDetailFragment) fragment;
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        final LazyBindingFragment detailFragment = findDetailFragment();
        if (detailFragment == null) {
            super.onBackPressed();
            return;
        }
        final int currentItem = ((AwesomeDetailBindingBase) detailFragment.getBinding()).viewPager.getCurrentItem();
        // On page 2 a back press moves to page 1 with animation; only page 0 or below leaves the
        // screen.
        if (currentItem <= 0) {
            super.onBackPressed();
        } else {
            ((AwesomeDetailBindingBase) detailFragment.getBinding()).viewPager.setCurrentItem(currentItem - 1, true);
        }
    }

    public static void startDetail(Context context,
                                   VideoDataManager.PageName pageName,
                                   long dynamicId,
                                   long commentId) {
        Intent intent = new Intent(context, AwesomeDetailActivity.class);
        intent.putExtra("page_route_from", pageName);
        // Position is fixed at 0 and no list is stored, unlike startDetailFromList.
        intent.putExtra("page_item_position", 0);
        intent.putExtra("page_item_dynamic_id", dynamicId);
        intent.putExtra("page_item_dynamic_comment_id", commentId);
        ActivityLauncher.start(context, intent);
    }

    public static void startDetailFromList(Context context,
                                           VideoDataManager.PageName pageName,
                                           View sharedView,
                                           int itemPosition,
                                           List<DynamicInfo> dataList) {
        // A null or empty list launches nothing.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }

        // The list goes to the shared VideoDataManager under pageName; the intent carries only the
        // page and position, with no dynamic or comment id, so readExtras sets both to 0.
        VideoDataManager.getInstance().putPageData(pageName, dataList);

        Intent intent = new Intent(context, AwesomeDetailActivity.class);
        intent.putExtra("page_route_from", pageName);
        intent.putExtra("page_item_position", itemPosition);

        // Scale-up starts at the centre of sharedView from a 0x0 size; a 300x200 view starts at
        // (150, 100).
        final Bundle options = ActivityOptionsCompat
                .makeScaleUpAnimation(sharedView, sharedView.getWidth() / 2, sharedView.getHeight() / 2, 0, 0)
                .toBundle();
        ActivityLauncher.start(context, intent, options);
    }

    public final void readExtras(Intent intent) {
        VideoDataManager.PageName pageName = (VideoDataManager.PageName) intent.getSerializableExtra("page_route_from");
        // A missing or null extra maps to DEFAULT_PAGE.
        this.pageName = pageName == null ? VideoDataManager.PageName.DEFAULT_PAGE : pageName;
        this.itemPosition = intent.getIntExtra("page_item_position", 0);
        long dynamicId = intent.getLongExtra("page_item_dynamic_id", 0L);
        this.dynamicId = dynamicId;
        long commentId = intent.getLongExtra("page_item_dynamic_comment_id", 0L);
        this.commentId = commentId;
    }

    @Override
    public void onUserSelected(String userId) {
        // Does nothing unless the last attached fragment is a UserProfileFragment; for that case
        // the id string must parse as a long.
        if (currentFragment != null && currentFragment instanceof UserProfileFragment) {
            ((UserProfileFragment) currentFragment).setUserId(Long.parseLong(userId));
            ((UserProfileFragment) currentFragment).setCurrentTab(1);
        }
    }

    @Override
    public void onFragmentAttached(Fragment fragment) {
        this.currentFragment = fragment;
    }

    /**
     * Moves to item 1 only when there is an adapter with more than one page.
     */
    public void showCommentTab() {
        final LazyBindingFragment detailFragment = findDetailFragment();
        if (detailFragment == null) {
            return;
        }
        if (((AwesomeDetailBindingBase) detailFragment.getBinding()).viewPager.getAdapter() != null
                && ((AwesomeDetailBindingBase) detailFragment.getBinding()).viewPager.getAdapter().getCount() > 1) {
            ((AwesomeDetailBindingBase) detailFragment.getBinding()).viewPager.setCurrentItem(1, true);
        }
    }
}
