/*
 * Shows a bottom sheet of four filter choices and a close button, and turns a tap on a choice into
 * a callback carrying its index and the shared label array. The host registers a FilterListener
 * through setFilterListener before showing the dialog. onClick reports the choice when a listener
 * is set, then closes the dialog on every click.
 */
package app.user.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velnodor.app.R;

/**
 * 影视筛选弹窗
 */
public class MovieFilterDialog extends BottomDialogFragment implements View.OnClickListener {
    /**
     * Each label's position is the index sent to the listener, so this order must match the index
     * that each view id passes in onClick.
     */
    public String[] filterOptions = {"全部", "好看", "不好看", "想看"};
    public FilterListener filterListener;

    /**
     * 筛选回调接口
     */
    public interface FilterListener {
        /**
         * The whole label array is passed so the receiver can look up the text itself, as
         * options[index].
         */
        void onFilterSelected(int index, String[] filterOptions);
    }

    /**
     * 设置筛选监听器
     */
    public void setFilterListener(FilterListener listener) {
        this.filterListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_movie_filter, null);

        // 绑定所有点击事件
        view.findViewById(R.id.tv_all).setOnClickListener(this);
        view.findViewById(R.id.tv_watched).setOnClickListener(this);
        view.findViewById(R.id.tv_interested).setOnClickListener(this);
        view.findViewById(R.id.tv_want_watch).setOnClickListener(this);
        view.findViewById(R.id.btn_close).setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        // btn_close reaches the default case, so it only closes the dialog through the dismiss() call
        // at the end, which runs after every click.
        switch (v.getId()) {
            // Each option view maps to a fixed index: tv_all gives 0, tv_watched 1, tv_interested
            // 2 and tv_want_watch 3. With no listener, a tap only closes the dialog.
            case R.id.tv_all:
                if (filterListener != null) {
                    filterListener.onFilterSelected(0, filterOptions);
                }
                break;
            case R.id.tv_watched:
                if (filterListener != null) {
                    filterListener.onFilterSelected(1, filterOptions);
                }
                break;
            case R.id.tv_interested:
                if (filterListener != null) {
                    filterListener.onFilterSelected(2, filterOptions);
                }
                break;
            case R.id.tv_want_watch:
                if (filterListener != null) {
                    filterListener.onFilterSelected(3, filterOptions);
                }
                dismiss();
                break;
            default:
                break;
        }
        // 点击后关闭弹窗
        dismiss();
    }
}
