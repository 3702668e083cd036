/*
 * Listens for the end of a MediaScannerConnection scan and holds the download view model it was
 * built with; onScanCompleted receives the scanned path and its content URI.
 */
package app.download;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.velnodor.app.awesome.viewmodel.DownLoadFragmentViewModel;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final DownLoadFragmentViewModel viewModel;

    public MediaScanListener(DownLoadFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }

}
