/*
 * A LiveData observer that copies each new Integer into the tabIndex of MainActivityBinding, so
 * bindings that read tabIndex update with it.
 */
package app.main.callback;

import androidx.lifecycle.Observer;

import app.databinding.MainActivityBinding;

import com.velnodor.app.main.activity.MainActivity;

/**
 * UnreadBadgeObserver
 *
 * 值变化时设置 MainActivityBinding 的 tabIndex
 */
public class UnreadBadgeObserver implements Observer<Integer> {
    public final MainActivity activity;

    public UnreadBadgeObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer newIndex) {
        ((MainActivityBinding) MainActivity.getBinding(activity)).setTabIndex(newIndex);
    }
}
