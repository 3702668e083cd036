/*
 * Closes the download dialog when the shared downloader's progress flag turns true, then sets that
 * flag back to false so a later observer does not see it still set.
 */
package app.awesome.video;

import androidx.lifecycle.Observer;

import app.util.FileDownloader;

public class DownloadFinishObserver implements Observer<Boolean> {

    public final DownloadFragment owner;

    public DownloadFinishObserver(DownloadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Boolean finish) {
        if (finish) {
            owner.dismiss();
            FileDownloader.getInstance().progressLiveData.setValue(false);
        }
    }
}
