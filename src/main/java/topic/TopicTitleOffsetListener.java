/*
 * Restyles the topic detail title bar as the app bar scrolls. The collapse fraction picks the
 * status bar style, the icon and subtitle drawables and whether rightText shows, and it also fades
 * the title bar and its background.
 */
package topic;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.velnodor.app.R;
import com.velnodor.app.topic.activity.TopicDetailActivity;
import com.velnodor.app.view.title.StickyTitleLayout;

import app.util.StatusBarUtils;

public class TopicTitleOffsetListener
        extends StickyTitleLayout.AbstractOffsetChangedListener {

    private final TopicDetailActivity activity;

    public TopicTitleOffsetListener(
            TopicDetailActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(
            AppBarLayout appBarLayout,
            int verticalOffset,
            float offsetPercent,
            boolean state
    ) {
        // At 0.8 or below, light is true. At 0.5 the bar alpha is 1 - 0.5 = 0.5; at 0.9, light is
        // false and the bar alpha is 0.9.
        boolean light = (offsetPercent <= 0.8F);
        StatusBarUtils
                .setLightStatusBar(activity, light);
        activity.getBinding().backImage
                .setImageResource(light ? R.drawable.stem_back_dark :
                        R.drawable.stem_back_light);
        activity.getBinding().shareImage.setImageResource(light ?
                R.drawable.stem_share_dark : R.drawable.stem_share_light);
        activity.getBinding().subtitleText.setBackgroundResource(light ?
                R.drawable.stem_title_bg_dark : R.drawable.stem_title_bg_light);
        activity.getBinding().rightText.setVisibility(light ?
                View.VISIBLE : View.GONE);
        activity.getBinding().titleBar
                .setAlpha(light ? (1.0F - offsetPercent) : offsetPercent);
        // mutate keeps this alpha change off other users of the same drawable. At 0.5 the value is
        // (1 - 0.55) * 255, cast to 114, and from about 0.91 upward it is 0.
        activity.getBinding().titleBar.getBackground().mutate()
                .setAlpha((int) ((1.0F - Math.min(offsetPercent * 1.1F, 1.0F)) * 255.0F));
    }
}
