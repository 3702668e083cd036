package searchresult;

import app.databinding.PagerTabsBinding;

/**
 * A screen that holds the result tabs, so a child page can switch them.
 */
public interface BindingProvider {
    PagerTabsBinding getBinding();
}
