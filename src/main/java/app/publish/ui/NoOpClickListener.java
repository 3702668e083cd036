/*
 * Click listener holding a PagePresenter whose onClick does nothing, so clicks on the view it is
 * set on are absorbed.
 */
package app.publish.ui;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {

    public final PagePresenter presenter;

    public NoOpClickListener(PagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
    }
}
