/*
 * Handles taps on the three share icons of the top sheet. Each case does nothing unless the sheet
 * holds a dynamic with a video. When it does, it fills one of the sheet's shared builders with a
 * title, the video cover and the detail URL built from the dynamic id, starts the share, and
 * observes the result with the sheet as lifecycle owner. The first case uses the Weibo request
 * with buildShareText(). The other two use the WeChat builder with formatDynamicTitle() and differ
 * only in scene value and result observer.
 */
package home;

import weibo.WeiboShareRequest;

import app.wechat.WeChatShareBuilder;

import android.view.View;

import app.navigation2.WebUrls;

import com.velnodor.app.R;

public class BottomClickListener implements View.OnClickListener {
    /**
     * Source of the dynamic, the builders and the lifecycle owner; the result observers reach the
     * sheet through this field too.
     */
    public final HomeTopFragment topFragment;
    public BottomClickListener(HomeTopFragment topFragment) {
        this.topFragment = topFragment;
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.id_7f09021f:

                // Both the dynamic and its video must be non-null, because the cover URL is read
                // from video.
                if (topFragment.getDynamic() != null && topFragment.getDynamic().video != null){
                    WeiboShareRequest weiboBuilder = topFragment.getVideoPicker();
                    weiboBuilder.withTitle(topFragment.buildShareText(topFragment.getDynamic()));
                    weiboBuilder.withImageUrl(topFragment.getDynamic().video.cover);
                    weiboBuilder.withTargetUrl(WebUrls.dynamicDetailUrl(String.valueOf(topFragment.getDynamic().id)));
                    weiboBuilder.start(view.getContext()).observe(topFragment, new ShareOptionObserver(this));
                }

                break;
            case R.id.id_7f090220:
                if (topFragment.getDynamic() != null && topFragment.getDynamic().video != null){
                    // getImagePicker() returns the single builder held by the sheet, so values set
                    // on an earlier tap stay until they are overwritten.
                    WeChatShareBuilder wechatBuilder = topFragment.getImagePicker();
                    wechatBuilder.withTitle(topFragment.formatDynamicTitle(topFragment.getDynamic()));
                    wechatBuilder.withDescription(topFragment.getString(R.string.share_video_description));
                    wechatBuilder.withImageUrl(topFragment.getDynamic().video.cover);
                    // The chat scene is set again, since the third button leaves scene 8 on the builder.
                    wechatBuilder.withScene(7);
                    wechatBuilder.withWebpageUrl(WebUrls.dynamicDetailUrl(String.valueOf(topFragment.getDynamic().id)));
                    wechatBuilder.start(view.getContext()).observe(topFragment, new PublishOptionObserver(this));
                }
                break;
            // Differs from icon_two only by scene 8 and the observer that handles the result.
            case R.id.id_7f090221:
                if (topFragment.getDynamic() != null && topFragment.getDynamic().video != null){
                    WeChatShareBuilder wechatBuilder = topFragment.getImagePicker();
                    wechatBuilder.withTitle(topFragment.formatDynamicTitle(topFragment.getDynamic()));
                    wechatBuilder.withDescription(topFragment.getString(R.string.share_video_description));
                    wechatBuilder.withImageUrl(topFragment.getDynamic().video.cover);
                    wechatBuilder.withScene(8);
                    wechatBuilder.withWebpageUrl(WebUrls.dynamicDetailUrl(String.valueOf(topFragment.getDynamic().id)));
                    wechatBuilder.start(view.getContext()).observe(topFragment, new ReportOptionObserver(this));
                }
                break;
        }
    }
}
