/*
 * Exposes one BottomActionModel built from three fixed labels as a public field for the view to
 * bind.
 */
package com.velnodor.app.dynamic.model;

import app.model.BottomActionModel;

import android.app.Application;

import com.velnodor.base.viewmodel.BaseViewModel;

public class CommonBottomViewModel extends BaseViewModel{
    public BottomActionModel bottomAction=new BottomActionModel("综合","更新","取消");
    public CommonBottomViewModel(Application application) {
        super(application);
    }


}
