/*
 * Ends the lazy thumbnail chain by putting the extracted bitmap into the holder's cover, but only
 * if the holder still shows the same bean.
 */
package publish.dynamic;

import app.publish.ui.LoggingSingleObserver;

import com.velnodor.app.publish.models.AlbumBean;

/**
 * 缩略图生成完成回调：若 ViewHolder 仍绑定相同的 AlbumBean（列表未复用），则设置 Bitmap。
 */
public class AlbumThumbnailObserver extends LoggingSingleObserver<AlbumBean> {

    public final AlbumFragment.AlbumAdapter adapter;
    public final AlbumFragment.AlbumViewHolder holder;

    public AlbumThumbnailObserver(AlbumFragment.AlbumAdapter adapter, AlbumFragment.AlbumViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void handleSuccess(AlbumBean t) {
        // 标签校验：防止列表复用导致错位
        if ((AlbumBean) holder.binding.cover.getTag() == t) {
            // The cover's tag is set to the bean in onBindViewHolder, so a holder rebound to
            // another item fails this reference check and keeps its own image.
            holder.binding.cover.setImageBitmap(t.bitmap);
        }
    }
}
