/*
 * Map step that makes sure a dynamic's source video is on local disk and returns it. A regular
 * file already at the source path is used as is. Otherwise the source URL is fetched through the
 * shared media cache, written to that path, and the file's video info fills in the durations and
 * audio state. An empty URL or unreadable video info throws, which ends the chain with an error.
 */
package pk.oblenex;

import android.text.TextUtils;

import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoInfoReader;
import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.app.publish.pk.PkActivity;

import java.io.File;

import io.reactivex.functions.Function;

public class DynamicResolver implements Function<Dynamic, Dynamic>{


    public final PkActivity activity;

    public DynamicResolver(PkActivity activity) {
        this.activity = activity;
    }


    public Dynamic resolveDynamic(Dynamic dynamic) throws Exception {
        File file = new File(dynamic.getSourcePath());
        // The early return leaves durations and audio state untouched, so these fields are set
        // only on the download path.
        if (file.exists() && file.isFile()) {
            return dynamic;
        }
        if (TextUtils.isEmpty(dynamic.getSourceUrl())) {
            throw new IllegalStateException("素材为空");
        }
        // No progress observer is passed, so the download reports no progress.
        StreamUtils.writeToFile(file, MediaCache.getInstance().loadMedia(dynamic.getSourceUrl(), null));

        TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance().getVideoFileInfo(dynamic.getSourcePath());
        if (info == null) {
            throw new IllegalStateException("素材获取视频信息为空");
        }
        dynamic.setMaxDuration(info.duration);
        // Max and min are both set to the file's own duration, so the clip length is fixed to the
        // whole video.
        dynamic.setMinDuration(info.duration);
        dynamic.setAudioState(2);
        return dynamic;
    }

    @Override
    public Dynamic apply(Dynamic dynamic) throws Exception {
        return resolveDynamic(dynamic);
    }
}
