/*
 * Dismisses the download dialog; the fragment's handler posts it with a delay so the dialog closes
 * on its own.
 */
package app.awesome.video;

public class HideRunnable implements Runnable {

    public final DownloadFragment owner;

    public HideRunnable(DownloadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.dismiss();
    }
}
