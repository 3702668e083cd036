/*
 * Fills an AlbumBean's bitmap with a sample frame read from the video at its path, as the
 * side-effect step of the adapter's lazy thumbnail chain.
 */
package publish.dynamic;

import io.reactivex.functions.Consumer;

import com.tencent.ugc.TXVideoInfoReader;
import com.velnodor.app.publish.models.AlbumBean;


/**
 * 通过 TXVideoInfoReader 取视频的一帧生成缩略图。
 */
public class AlbumBitmapLoader implements Consumer<AlbumBean> {

    public final AlbumFragment.AlbumAdapter adapter;

    public AlbumBitmapLoader(AlbumFragment.AlbumAdapter adapter) { this.adapter = adapter; }

    @Override
    public void accept(AlbumBean bean) throws Exception {
        // The bean is changed in place, so a null result leaves bitmap null and the next bind
        // starts the chain again.
        bean.bitmap = TXVideoInfoReader.getInstance().getSampleImage(1000L, bean.path);
    }
}
