/*
 * Shows a small bottom dialog that downloads a video in the background. newInstance sizes the
 * dialog and builds a file name from the URL. onViewCreated then registers two observers, creates
 * the click listener, sets up the main-thread handler with its auto-hide runnable, and starts the
 * download through the view model. The observer and listener classes read the handler, runnable
 * and file name through the static getters. The click listener must exist before initHandler
 * attaches it.
 */
package app.awesome.video;

import app.util.FileDownloader;
import app.util.ScreenUtils;
import app.util.StringUtils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.velnodor.app.awesome.viewmodel.DownLoadFragmentViewModel;

import app.common.HashUtils;

import app.databinding.DownloadFragmentBinding;
import app.dynamic.discuss.BottomDialogFragment;

/**
 * 视频后台下载
 */
public class DownloadFragment extends BottomDialogFragment<DownloadFragmentBinding, DownLoadFragmentViewModel> {

    public Handler handler;
    public Runnable hideRunnable;
    public String fileUrl;
    public String fileName;
    public View.OnClickListener downloadClickListener;

    /**
     * The text after the last dot becomes the extension, joined to a hash of the current time;
     * e.g. a URL ending in clip.mp4 gives <hash>.mp4. A URL without a dot uses the whole URL as
     * the extension. Any exception leaves fileName as it was.
     */
    public final void buildFileName(String url) {
        try {
            String[] parts = url.split("\\.");
            String extension = parts[parts.length - 1];
            fileName = HashUtils.hash("" + System.currentTimeMillis()) + "." + extension;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static DownloadFragment newInstance(String url) {
        DownloadFragment fragment = new DownloadFragment();
        fragment.setWidth(ScreenUtils.dipToPx(165.0F));//指定宽
        fragment.setHeight(ScreenUtils.dipToPx(140.0F));//指定高
        fragment.setDimBackground(false);
        fragment.setCancelOnTouchOutside(false);//触摸外部无效
        fragment.setGravity(2);
        fragment.setUrl(url);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setUrl(String url) {
        if (!StringUtils.isEmpty(url)) {
            this.fileUrl = url;
            buildFileName(fileUrl);
        }
    }

    public void startDownload() {
        // Both values must be non-empty. An empty URL given to setUrl leaves both null, and the
        // download then never starts.
        if (!StringUtils.isEmpty(fileUrl) && !StringUtils.isEmpty(fileName)) {
            getViewModel().downloadVideo(fileUrl, fileName);
        }
    }

    @Override
    public void onDestroy() {
        // Pending auto-hide callbacks are cleared before super.onDestroy().
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeViewModel();
        initClickListener();
        initHandler();
        // The download starts last, after both observers are registered and the handler exists for
        // them to post to.
        startDownload();
    }

    public void observeViewModel() {
        getViewModel().downloadDone.observe(this, new DownloadStateObserver(this));
        FileDownloader.getInstance().progressLiveData.observe(this, new DownloadFinishObserver(this));
    }

    public void initClickListener() {
        downloadClickListener = new DownloadButtonClickListener(this);
    }

    public void initHandler() {
        ((app.databinding.DownloadFragmentBinding) getBinding()).title.setOnClickListener(downloadClickListener);
        handler = new Handler(Looper.getMainLooper());
        hideRunnable = new HideRunnable(this);
    }

    public static Runnable getHideRunnable(DownloadFragment downloadFragment) {
        return downloadFragment.hideRunnable;
    }

    public static Handler getHandler(DownloadFragment downloadFragment) {
        return downloadFragment.handler;
    }

    public static String getFileName(DownloadFragment downloadFragment) {
        return downloadFragment.fileName;
    }
}
