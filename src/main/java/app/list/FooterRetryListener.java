/*
 * Click handler that asks the adapter of a RefreshStateListProvider to call loadData with false,
 * true, false and page 0.
 */
package app.list;

import android.view.View;

import com.velnodor.base.view.listcompanion.RefreshStateListProvider;

import listrefresh.OnRefreshStateListener;

public class FooterRetryListener implements View.OnClickListener{

    public final RefreshStateListProvider provider;

    public FooterRetryListener(RefreshStateListProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onClick(View view) {
        // The adapter is looked up on each click; with no adapter the click does nothing.
        OnRefreshStateListener listener = provider.getAdapter();
        if (listener != null){
            listener.loadData(false,true,false,0);
        }
    }
}
