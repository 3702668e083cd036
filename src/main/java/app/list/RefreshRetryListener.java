/*
 * Click handler that asks the adapter of a RefreshStateListProvider to call loadData with false,
 * true, false and page 0, the same call FooterRetryListener makes.
 */
package app.list;

import android.view.View;

import com.velnodor.base.view.listcompanion.RefreshStateListProvider;

import listrefresh.OnRefreshStateListener;

public class RefreshRetryListener implements View.OnClickListener{

    public final RefreshStateListProvider provider;

    public RefreshRetryListener(RefreshStateListProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onClick(View view) {
        // Looked up on each click; with no adapter the click is ignored.
        OnRefreshStateListener listener = provider.getAdapter();
        if (listener != null){
            //首次加载重试
            listener.loadData(false, true, false, 0);
        }
    }
}
