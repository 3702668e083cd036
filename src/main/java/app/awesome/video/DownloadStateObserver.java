/*
 * Updates the download dialog when the view model reports an outcome: false shows the failed state
 * with a retry action, and true shows the completed state. In both cases the dialog is set to hide
 * itself three seconds later through the fragment's handler.
 */
package app.awesome.video;

import android.view.View;

import androidx.lifecycle.Observer;

import com.velnodor.app.R;

public class DownloadStateObserver implements Observer<Boolean> {

    public final DownloadFragment owner;

    public DownloadStateObserver(DownloadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Boolean downloadDone) {
        // False means failure: the progress bar is filled and the cover becomes a retry target
        // wired to the fragment's shared click listener.
        if (!downloadDone) {
            ((app.databinding.DownloadFragmentBinding) owner.getBinding()).video.setDownLoad(false);
            ((app.databinding.DownloadFragmentBinding) owner.getBinding()).video.setProgress(1.0F);
            ((app.databinding.DownloadFragmentBinding) owner.getBinding()).count.setText(owner.getString(R.string.download_failed));
            ((app.databinding.DownloadFragmentBinding) owner.getBinding()).title.setText(owner.getString(R.string.again_download));
            ((app.databinding.DownloadFragmentBinding) owner.getBinding()).cover.setVisibility(View.VISIBLE);
            ((app.databinding.DownloadFragmentBinding) owner.getBinding()).cover.setOnClickListener(owner.downloadClickListener);
            DownloadFragment.getHandler(owner).postDelayed(DownloadFragment.getHideRunnable(owner), 3000L);
        } else {
            //下载完成
            ((app.databinding.DownloadFragmentBinding) owner.getBinding()).count.setText(owner.getString(R.string.download_yet));
            //隐藏标题
            ((app.databinding.DownloadFragmentBinding) owner.getBinding()).title.setVisibility(View.GONE);
            // The click listener removes this 3000 ms hide if the user taps before it fires.
            DownloadFragment.getHandler(owner).postDelayed(DownloadFragment.getHideRunnable(owner), 3000L);
        }
    }
}
