/*
 * An observer of Integer array results, the same type DownloadCallable returns, that holds the
 * download view model it was given.
 */
package app.download;

import com.velnodor.app.awesome.viewmodel.DownLoadFragmentViewModel;

import observer.BaseObserver;

public class ViewModelTask extends BaseObserver<Integer[]> {

    public final DownLoadFragmentViewModel viewModel;

    public ViewModelTask(DownLoadFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
