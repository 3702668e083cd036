/*
 * Runs one download as a Callable: call() passes the URL, the view model's cameraPath and the save
 * path to the FileDownloader singleton, along with a DownloadCallback that reports back to this
 * task's view model.
 */
package app.download;

import app.util.FileDownloader;

import com.velnodor.app.awesome.viewmodel.DownLoadFragmentViewModel;

import java.util.concurrent.Callable;

public class DownloadCallable implements Callable<Integer[]> {

    public final DownLoadFragmentViewModel viewModel;
    public final String url;
    public final String savePath;

    public DownloadCallable(DownLoadFragmentViewModel viewModel, String url, String savePath) {
        this.viewModel = viewModel;
        this.url = url;
        this.savePath = savePath;
    }

    @Override
    public Integer[] call() throws Exception {
        FileDownloader.getInstance().download(
                url,
                viewModel.cameraPath,
                savePath,
                new DownloadCallback(this));
        // Both elements of the returned array stay null, so the outcome reaches the view model
        // only through the callback.
        return new Integer[2];
    }

}
