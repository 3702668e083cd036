package app.message.ui;

import com.velnodor.app.message.MessageFragmentViewModel;

import androidx.lifecycle.Observer;

public class RefreshOnChangeObserver implements Observer<Boolean> {

    public final MessageFragment fragment;

    public RefreshOnChangeObserver(MessageFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean aBoolean)
    {
        // Only true triggers a reload; false is ignored.
        if (aBoolean) {

            ((MessageFragmentViewModel) MessageFragment.getModelForLiveData(fragment)).loadData(false, true, false, 0);
        }
    }
}
