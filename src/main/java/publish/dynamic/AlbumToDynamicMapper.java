package publish.dynamic;

import io.reactivex.functions.Function;

import app.publish.PublishManager;

import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.app.publish.models.AlbumBean;

import pk.oblenex.VideoUtils;


/**
 * 将相册返回的 {@link AlbumBean} 映射为可编辑的 {@link Dynamic}：
 * 1. 通过 PublishManager 创建草稿对象；
 * 2. 以相册路径与 Dynamic 的 filterPath 调用文件处理。
 */
public class AlbumToDynamicMapper implements Function<AlbumBean, Dynamic> {

    public final AlbumFragment fragment;

    public AlbumToDynamicMapper(AlbumFragment fragment) { this.fragment = fragment; }

    @Override
    public Dynamic apply(AlbumBean bean) throws Exception {
        // 创建新的草稿 Dynamic
        Dynamic dynamic = PublishManager.getInstance().createDynamic(fragment.getActivity());
        // The draft already exists when the copy runs. If the copy throws, the chain fails but the
        // created draft is not removed here.
        VideoUtils.copyFile(bean.path, dynamic.getFilterPath());
        return dynamic;
    }
}
