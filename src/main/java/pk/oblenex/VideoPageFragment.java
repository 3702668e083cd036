/*
 * Shows one pager page, which plays the clips of a single template above a row of up to four
 * thumbnails. newInstance stores the template in the arguments, and onViewCreated reads it back to
 * build the player, its state subscription and the ThumbnailAdapter; onDestroyView releases the
 * player. selectVideo switches clips, either starting playback or stopping and showing the clip's
 * cover. accept reacts to the player's state codes, in the end stepping through thumbnails and
 * asking the PageListener for the next page. The nested adapter holds the selected index that the
 * click and decoration helpers use.
 */
package pk.oblenex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DynamicVideoBinding2;
import app.databinding.VideoListItemBinding;
import app.glide.wrapper.ImageLoader;
import app.recycler.DataBindingViewHolder;
import app.util.ScreenUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import com.velnodor.app.publish.player.Player;
import com.velnodor.domain.dynamic.model.DynamicInfo;
import com.velnodor.domain.publish.model.PKTemplate;
import player.PlayerDefaults;

import java.util.List;

public class VideoPageFragment extends Fragment implements AdapterView.OnItemClickListener, Consumer<Integer> {
    /**
     * Read from the arguments in onViewCreated. If it is null, the page gets no player and no
     * thumbnails.
     */
    public PKTemplate template;
    /**
     * Host callbacks, set by TemplatePagerAdapter when the page is created.
     */
    public PageListener listener;
    public VideoListItemBinding binding;
    /**
     * Made for each view in onViewCreated and released in onDestroyView; it stays null while there
     * is no template.
     */
    public Player player;
    public Disposable stateSubscription;
    public ThumbnailAdapter thumbAdapter;

    public static Player getPlayer(VideoPageFragment fragment) {
        return fragment.player;
    }

    public static VideoListItemBinding getBinding(VideoPageFragment fragment) {
        return fragment.binding;
    }

    public static PageListener getListener(VideoPageFragment fragment) {
        return fragment.listener;
    }

    public static ThumbnailAdapter getThumbAdapter(VideoPageFragment fragment) {
        return fragment.thumbAdapter;
    }

    /**
     * The template goes through the arguments Bundle, so it has to be Serializable and comes back
     * when the system recreates the fragment.
     */
    public static VideoPageFragment newInstance(PKTemplate template) {
        VideoPageFragment f = new VideoPageFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", template);
        f.setArguments(args);
        return f;
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // The hint can arrive before the view exists, so the player may still be null; selectVideo
        // likewise does nothing until the adapter exists.
        if (player != null) {
            player.setVisible(visible);
        }
        if (!visible) {
            selectVideo(0, false);
        }
    }

    public PKTemplate getTemplate() {
        return template;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = VideoListItemBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            template = (PKTemplate) getArguments().getSerializable("data");
        }
        if (template == null) {
            return;
        }
        // The player gets this fragment when it is built, and onDestroyView later removes it from
        // this fragment's lifecycle observers.
        player = new Player(getContext(), this);
        player.setRenderParams(new PlayerDefaults());
        player.setLoop(false);
        player.setLooping(true);
        player.setVisible(getUserVisibleHint());
        player.setPlayerView(binding.videoView);
        // State codes from the player arrive in accept.
        stateSubscription = player.observeState().subscribe(this);
        binding.list.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        // The rows come from userVideo, which TemplateListMapper has already started with the
        // template's own video.
        thumbAdapter = new ThumbnailAdapter(template.videoInfo, template.userVideo);
        thumbAdapter.setOnItemClickListener(this);
        binding.list.setAdapter(thumbAdapter);
        binding.overlayView.setOnClickListener(new PlayToggleClickListener(this));
        // The page opens on thumbnail 0 with its cover showing, without playing.
        selectVideo(0, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pager destroys the view of a page it pages away from; the next onViewCreated makes a
        // new player, so this one is stopped and let go.
        if (player != null) {
            // The subscription is disposed first, so state callbacks stop before the player is
            // torn down.
            stateSubscription.dispose();
            getLifecycle().removeObserver(player);
            player.onDestroy();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping a thumbnail selects that clip and plays it.
        selectVideo(position, true);
    }

    public void selectVideo(int position, boolean autoPlay) {
        // Positions at or past the shown row count, which is at most four, are ignored. The
        // highlight moves before the template check, so it changes even when nothing can play.
        if (thumbAdapter == null || position >= thumbAdapter.getItemCount()) {
            return;
        }
        thumbAdapter.selectIndex(position);
        if (template == null || template.userVideo == null) {
            return;
        }
        // The position indexes userVideo directly, the same list the adapter shows, so rows and
        // clips line up.
        DynamicInfo.DynamicVideo video = template.userVideo.get(position);
        if (video == null) {
            return;
        }
        // Playing leaves the overlay and placeholder in place, and accept hides them once the
        // player reports 2004.
        if (autoPlay) {
            player.startPlayback(video.source);
            return;
        }
        // When not playing, the player stops, the overlay and placeholder are shown, and the
        // clip's cover is loaded into the placeholder.
        player.stopPlayback(true);
        binding.overlayView.setAlpha(1.f);
        binding.placeholderImage.setVisibility(View.VISIBLE);
        ImageLoader.with(binding.placeholderImage).load(video.cover).into(binding.placeholderImage);
    }

    @Override
    public void accept(Integer state) throws Exception {
        // On 2004 the cover and overlay are hidden and the host's autoPlay is set, so later pages
        // start playing when shown; other codes not listed are ignored.
        if (state == 2004){
            binding.placeholderImage.setVisibility(View.GONE);
            binding.overlayView.setAlpha(0.f);
            listener.setAutoPlay(true);
            return;
        }
        if (state == 2007) {
            listener.setAutoPlay(true);
            return;
        }
        if (state == 2006) {
            // Moves on to the next thumbnail; past the last one, the pager goes to the next page.
            String nextSrc = thumbAdapter.nextSource();
            if (nextSrc != null) {
                player.startPlayback(nextSrc);
                return;
            }
            // The player is stopped and the cover state restored before advancePage. On the last
            // pager page, advancePage clears autoPlay instead of moving.
            player.stopPlayback(true);
            binding.overlayView.setAlpha(1.f);
            binding.placeholderImage.setVisibility(View.VISIBLE);
            if (listener != null) {
                listener.advancePage();
            }
        }
    }

    public void setListener(PageListener listener) {
        this.listener = listener;
    }

    /**
     * Horizontal thumbnail list over the template's userVideo, capped at four rows, that tracks
     * one selected index. A change of selection notifies the old and new rows with a payload, so
     * only those two rebind.
     */
    static class ThumbnailAdapter extends RecyclerView.Adapter<DataBindingViewHolder<DynamicVideoBinding2>>
    {
        public RecyclerView recyclerView;
        /**
         * The same gap is used by ThumbnailItemDecoration and by the row width calculation.
         */
        public int itemSpacing = ScreenUtils.dipToPx(2.5f);
        public List<DynamicInfo.DynamicVideo> videos;
        /**
         * Changed only through selectIndex, which keeps it in step with the highlighted row.
         */
        public int selectedIndex = 0;
        public AdapterView.OnItemClickListener itemClickListener;

        public ThumbnailAdapter(DynamicInfo.DynamicVideo video, List<DynamicInfo.DynamicVideo> videos) {
            this.videos = videos;
        }

        public static int getItemSpacing(ThumbnailAdapter adapter) {
            return adapter.itemSpacing;
        }

        public static AdapterView.OnItemClickListener getItemClickListener(ThumbnailAdapter adapter) {
            return adapter.itemClickListener;
        }

        public String nextSource() {
            // At the last shown row it returns null and leaves the selection as it is. Otherwise
            // it moves to the next row and returns that clip's source, or null if the entry is
            // null. With six videos only four rows show, so at index 3 it returns null.
            if (selectedIndex == getItemCount() - 1) {
                return null;
            }
            selectIndex(selectedIndex + 1);
            if (selectedIndex < getItemCount()) {
                DynamicInfo.DynamicVideo video = videos.get(selectedIndex);
                if (video != null) {
                    return video.source;
                }
            }
            return null;
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        public void selectIndex(int index) {
            int prev = selectedIndex;
            selectedIndex = index;
            // Each row is notified with its video as payload, so the payload bind redraws it with
            // the new selectedIndex.
            notifyItemChanged(prev, videos.get(prev));
            notifyItemChanged(index, videos.get(index));
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(index);
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // selectIndex uses this reference to scroll the chosen row into view.
            this.recyclerView = recyclerView;
            recyclerView.addItemDecoration(new ThumbnailItemDecoration(this));
        }

        @Override
        public DataBindingViewHolder<DynamicVideoBinding2> onCreateViewHolder(ViewGroup parent, int viewType) {
            DynamicVideoBinding2 binding = DynamicVideoBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
            // Four thumbnails fit across the screen between the side margins.
            params.width = (ScreenUtils.getScreenWidth()
                    - ScreenUtils.dipToPx(37.5f) * 2
                    - ScreenUtils.dipToPx(12f) * 2
                    - itemSpacing * 6) / 4;
            // The height is width / 0.65. The 6 spacings match the decoration: one on each end row
            // and two on each of the two middle rows. If dipToPx converts at density 2, a 1080 px
            // screen gives (1080 - 150 - 48 - 30) / 4 = 213 px wide and 327 px tall.
            params.height = (int) (params.width / 0.65f);
            binding.getRoot().setLayoutParams(params);
            return new DataBindingViewHolder<>(binding);
        }

        @Override
        public void onBindViewHolder(DataBindingViewHolder<DynamicVideoBinding2> holder, int position) {
            bindItem(holder, position, videos.get(position));
        }

        public final void bindItem(DataBindingViewHolder<DynamicVideoBinding2> holder, int position, DynamicInfo.DynamicVideo video) {
            if (video == null) {
                return;
            }
            DynamicVideoBinding2 binding = holder.binding;
            binding.setVideo(video);
            binding.setVideoVisible(selectedIndex == position);
            // Row 0, which is the template's own video after TemplateListMapper, is the one bound
            // muted.
            binding.setVideoMuted(position == 0);
            // A new listener is made on each bind so that the tap carries the row's current
            // position.
            holder.itemView.setOnClickListener(new ThumbnailClickListener(this, position));
        }

        @Override
        public void onBindViewHolder(DataBindingViewHolder<DynamicVideoBinding2> holder, int position, List<Object> payloads) {
            // Without a payload this is a full bind from the list; with a payload from
            // selectIndex, the payload video is bound instead.
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position);
                return;
            }
            bindItem(holder, position, (DynamicInfo.DynamicVideo) payloads.get(0));
        }

        // At most four thumbnails are shown.
        @Override
        public int getItemCount() {
            return videos == null ? 0 : (videos.size() <= 4 ? videos.size() : 4);
        }

        public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
            this.itemClickListener = listener;
        }
    }

    /**
     * Callbacks from a page to its host: setAutoPlay reports whether playback should carry on, and
     * advancePage asks for the next page.
     */
    public interface PageListener
    {
        void setAutoPlay(boolean autoPlay);
        void advancePage();
    }
}
