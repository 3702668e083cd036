package searchall;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import searchproduct.CommentViewModel;

/**
 * 头部的一些数据
 */
public final class SearchAllResultHeaderState {
    /**
     * 数量
     */
    public final ObservableInt count = new ObservableInt();

    /**
     *  相关商品
     */
    public final ObservableArrayList<CommentViewModel> items = new ObservableArrayList<>();

    /**
     *  查看更多
     */
    public final ObservableField<View.OnClickListener> clickListener = new ObservableField<>();

}
