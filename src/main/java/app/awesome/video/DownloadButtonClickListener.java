/*
 * Handles taps in the download dialog. One target closes the dialog; the other either cancels the
 * download or restarts it, depending on the view model's finished flag. Both paths first remove
 * the pending auto-hide runnable, so a delayed hide does not fire after the user has acted.
 */
package app.awesome.video;

import app.util.FileDownloader;

import android.view.View;

import com.velnodor.app.R;

public class DownloadButtonClickListener implements View.OnClickListener {

    public final DownloadFragment owner;

    public DownloadButtonClickListener(DownloadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.path:
                DownloadFragment.getHandler(owner).removeCallbacks(DownloadFragment.getHideRunnable(owner));
                owner.dismiss();
                break;
            case R.id.layout:
                DownloadFragment.getHandler(owner).removeCallbacks(DownloadFragment.getHideRunnable(owner));
                // A null flag counts as finished, so with no outcome reported yet the tap cancels
                // the file rather than starting it again.
                if (owner.getViewModel().downloadDone.getValue() == null
                        || owner.getViewModel().downloadDone.getValue()) {
                    FileDownloader.getInstance().cancel(DownloadFragment.getFileName(owner));
                } else {
                    //下载中
                    ((app.databinding.DownloadFragmentBinding) owner.getBinding()).video.setDownLoad(true);
                    ((app.databinding.DownloadFragmentBinding) owner.getBinding()).video.setProgress(0f);
                    ((app.databinding.DownloadFragmentBinding) owner.getBinding()).cover.setVisibility(View.GONE);
                    ((app.databinding.DownloadFragmentBinding) owner.getBinding()).count.setText(owner.getString(R.string.downloading));
                    ((app.databinding.DownloadFragmentBinding) owner.getBinding()).title.setText(owner.getString(R.string.run_to_background));
                    // The views are switched to the in-progress look, with progress at zero,
                    // before the request is issued again.
                    owner.startDownload();
                }
                break;
            default:
                break;
        }
    }
}
