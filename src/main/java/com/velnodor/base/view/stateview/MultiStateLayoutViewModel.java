/*
 * A data-binding view model that holds observable text, images, click listeners and the state
 * value for a MultiStateLayout. bindLayout pushes those values into the layout. The viewState
 * field starts at 1, and it copies its old value into previousViewState whenever loading (3) is
 * set.
 */
package com.velnodor.base.view.stateview;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.velnodor.base.viewmodel.BaseViewModel;

public class MultiStateLayoutViewModel extends BaseViewModel {


    public final ObservableField<String> errorMsg = new ObservableField<>();
    public final ObservableField<String> emptyMsg = new ObservableField<>();
    public final ObservableField<Drawable> errorImage = new ObservableField<>();
    public final ObservableField<String> emptyMsg2 = new ObservableField<>();
    public final ObservableField<Drawable> emptyImage = new ObservableField<>();
    public final ObservableField<String> emptyActionMsg = new ObservableField<>();
    public final ObservableField<String> loadingMsg = new ObservableField<>();
    public final ObservableField<String> errorRetryBtnMsg = new ObservableField<>();
    public final ObservableField<Drawable> loadingImage = new ObservableField<>();
    /**
     * For example, if the state is 2 and set(3) is called, previousViewState becomes 2 before the
     * state changes. Setting 3 while already at 3 records 3.
     */
    public final ObservableInt viewState = new ObservableInt(1){
        @Override
        public void set(int value) {
            if (value == 3) {
                previousViewState.set(get());
            }
            super.set(value);
        }
    };
    public final ObservableInt previousViewState = new ObservableInt();
    public final ObservableField<View.OnClickListener> errorRetryClick = new ObservableField<>();
    public final ObservableField<View.OnClickListener> emptyActionClick = new ObservableField<>();

    public MultiStateLayoutViewModel(Application application) {
        super(application);
    }

    /**
     * With requireAll false, data binding passes null or 0 for attributes that are not bound. Null
     * or 0 values are therefore skipped, so setting a field back to null does not clear what the
     * layout already shows. Because 0 is skipped, the layout's handling of state 0 cannot be
     * reached through this binding. Texts and images are applied before the state switch, and the
     * click listeners are applied after it.
     */
    @BindingAdapter(requireAll = false, value = {"errorMsg", "emptyMsg", "emptyMsg2", "emptyActionMsg", "viewState", "loadingMsg", "errorRetryBtnMsg", "errorImage", "emptyImage", "loadingImage", "errorRetryBtnClick", "emptyActionBtnClick"})
    public static void bindLayout(MultiStateLayout multiStateLayout, String errorMsg, String emptyMsg, String emptyMsg2, String emptyActionMsg, int viewState, String loadingMsg, String errorRetryBtnMsg, Drawable errorImage, Drawable emptyImage, Drawable loadingImage, View.OnClickListener errorRetryBtnClick, View.OnClickListener emptyActionBtnClick) {
        if (errorMsg != null) {
            multiStateLayout.setErrorMsg(errorMsg);
        }
        if (emptyMsg != null) {
            multiStateLayout.setEmptyMsg(emptyMsg);
        }
        if (emptyMsg2 != null) {
            multiStateLayout.setEmptyMsg2(emptyMsg2);
        }
        if (emptyActionMsg != null) {
            multiStateLayout.setEmptyActionMsg(emptyActionMsg);
        }
        if (loadingMsg != null) {
            multiStateLayout.setLoadingMsg(loadingMsg);
        }
        if (errorRetryBtnMsg != null) {
            multiStateLayout.setErrorRetryMsg(errorRetryBtnMsg);
        }
        if (errorImage != null) {
            multiStateLayout.setErrorImage(errorImage);
        }
        if (emptyImage != null) {
            multiStateLayout.setEmptyImage(emptyImage);
        }
        if (loadingImage != null) {
            multiStateLayout.setLoadingImage(loadingImage);
        }
        if (viewState != 0) {
            multiStateLayout.setViewState(viewState);
        }
        if (errorRetryBtnClick != null) {
            multiStateLayout.setErrorRetryListener(errorRetryBtnClick);
        }
        if (emptyActionBtnClick != null) {
            multiStateLayout.setEmptyActionListener(emptyActionBtnClick);
        }
    }

}
