/*
 * Sits behind the state view's empty action and reloads templates through the fragment's existing
 * view model.
 */
package pk.oblenex;

import android.view.View;

public class RetryClickListener implements View.OnClickListener
{
    public final PkTemplateFragment fragment;

    public RetryClickListener(PkTemplateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PkTemplateFragment.observeViewModel(fragment, PkTemplateFragment.getViewModel(fragment));
    }
}
