/*
 * Downloads a video file and registers files with the Android media scanner. downloadVideo runs
 * DownloadCallable inside an Observable, applies the result helper and lifetime binding, and hands
 * the outcome to ViewModelTask, which receives this view model. scanMediaFile reports through
 * MediaScanListener. downloadDone and downloadProgress are public state that no method here
 * writes.
 */
package com.velnodor.app.awesome.viewmodel;

import io.reactivex.Observable;

import android.app.Application;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableFloat;
import androidx.lifecycle.MutableLiveData;

import app.download.DownloadCallable;
import app.download.MediaScanListener;
import app.download.ViewModelTask;
import com.velnodor.base.viewmodel.BaseViewModel;

public class DownLoadFragmentViewModel extends BaseViewModel {
        public MutableLiveData<Boolean> downloadDone = new MutableLiveData<>();
        public ObservableFloat downloadProgress = new ObservableFloat();
        public final String dcimPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        public final String cameraDirName = "/Camera";
        /**
         * The DCIM path with "/Camera" appended, fixed when the view model is built.
         */
        public final String cameraPath = dcimPath + cameraDirName;

        public DownLoadFragmentViewModel(@NonNull Application application) {
            super(application);
        }

        public void downloadVideo(String url, String fileName) {
            // fromCallable defers the download until subscribe, so it starts only at the end of
            // this chain.
            Observable.fromCallable(new DownloadCallable(this, url, fileName))
                    .compose(createResultHelper())
                    .compose(untilDestroy())
                    .subscribe(new ViewModelTask(this));
        }

        public void scanMediaFile(Context context, String filePath) {
            try {
                // Null MIME types let the scanner infer the type from the file extension; any
                // exception is printed and swallowed, so callers get no failure signal.
                MediaScannerConnection.scanFile(context, new String[]{filePath}, null,
                        new MediaScanListener(this)
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
