/*
 * Builds the share caption for a dynamic post: it names the author's nickname when there is one,
 * and otherwise falls back to a generic caption.
 */
package app.dynamic2;

import app.util.StringUtils;

import com.velnodor.domain.dynamic.model.DynamicInfo;

public class DynamicShareText {
    public static String getShareText(DynamicInfo info) {
        return buildShareText(info, false);
    }

    public static String buildShareText(DynamicInfo info, boolean trailingSpace) {
        // If the user is null or the nickname is empty, the code returns the generic caption and
        // never reads the nickname.
        if (info.user == null || StringUtils.isEmpty(info.user.nickName)) {
            return "点开发现精彩视频";
        }
        return "@" + info.user.nickName + (trailingSpace ? " " : "") + "发布了一个视频，来看看吧！";
    }
}
