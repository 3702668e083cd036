/*
 * Handles a tap on the state view's error retry action by reloading templates through the
 * fragment's existing view model.
 */
package pk.oblenex;

import android.view.View;

public class ErrorRetryClickListener implements View.OnClickListener
{
    public final PkTemplateFragment fragment;

    public ErrorRetryClickListener(PkTemplateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PkTemplateFragment.observeViewModel(fragment, PkTemplateFragment.getViewModel(fragment));
    }
}
