/*
 * Relays FileDownloader events into the view model of the DownloadCallable it was built with.
 * Progress is stored in downloadProgress, and the outcome is posted as true or false on
 * downloadDone.
 */
package app.download;

import app.util.FileDownloader;

import com.velnodor.app.awesome.viewmodel.DownLoadFragmentViewModel;

import java.io.File;

public class DownloadCallback implements FileDownloader.DownloadListener {

    public final DownloadCallable task;

    public DownloadCallback(DownloadCallable task) {
        this.task = task;
    }

    @Override
    public void onSuccess(File file) {
        DownLoadFragmentViewModel model = task.viewModel;
        // postValue is the LiveData form that works from any thread, so the listener need not run
        // on the main thread.
        model.downloadDone.postValue(true);

        model.scanMediaFile(model.getApplication().getApplicationContext(), file.getAbsolutePath());
    }

    @Override
    public void onProgress(float progress) {
        DownLoadFragmentViewModel model = task.viewModel;
        model.downloadProgress.set(progress);
    }

    @Override
    public void onError(Exception e) {
        DownLoadFragmentViewModel model = task.viewModel;
        // A failure reaches observers only as false; the exception itself is not passed on.
        model.downloadDone.postValue(false);
    }
}
