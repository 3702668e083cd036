/*
 * Handles taps on the result header by moving the parent fragment's view pager to the page at
 * index 1 with a smooth scroll.
 */
package searchall;

import android.view.View;

import app.databinding.PagerTabsBinding;

import searchresult.BindingProvider;

public class HeaderClickListener implements View.OnClickListener {

    public final SearchAllResultFragment fragment;

    public HeaderClickListener(SearchAllResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens when the parent is not a BindingProvider or its binding is null.
        if (fragment.getParentFragment() instanceof BindingProvider) {
            PagerTabsBinding binding = ((BindingProvider) fragment.getParentFragment()).getBinding();
            if (binding != null)
                binding.viewPager.setCurrentItem(1, true);
        }
    }

}
