/*
 * Moves a MultiStateLayout and its view model's viewState through the states of a request: 3 on
 * start unless skipLoading is set, then 2 or 1 from isEmptyData on a result, and -1 or 1 on an
 * error. Either target may be null and is then skipped.
 */
package app.list;

import observer.BaseObserver;

import com.velnodor.base.view.stateview.MultiStateLayout;
import com.velnodor.base.view.stateview.MultiStateLayoutViewModel;

public class StateObserver<T> extends BaseObserver<T>{
    public boolean skipLoading;
    public MultiStateLayout layout;
    public MultiStateLayoutViewModel viewModel;

    public StateObserver(MultiStateLayoutViewModel viewModel, boolean skipLoading){
        this.viewModel = viewModel;
        this.skipLoading = skipLoading;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (layout != null) {
            // isEmptyData is called with null here, so an override must accept null; the base
            // method throws for any argument.
            layout.setViewState(isEmptyData(null) ? -1 : 1);
        }
        if (viewModel != null){
            viewModel.viewState.set(isEmptyData(null) ? -1 : 1);
        }
    }

    @Override
    public void onNext(T t) {
        super.onNext(t);
        int state = isEmptyData(t) ? 2 : 1;
        if (layout != null){
            layout.setViewState(state);
        }
        if (viewModel != null){
            viewModel.viewState.set(state);
        }
    }

    public boolean isEmptyData(T t){
        //由子类根据返回数据判断是否为空
        throw new NullPointerException();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (skipLoading)return;
        if (layout != null){
            layout.setViewState(3);
        }

        if (viewModel != null){
            viewModel.viewState.set(3);
        }
    }
}
