package pk.oblenex;

import androidx.viewpager.widget.ViewPager;

public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {


    public final PkTemplateFragment host;

    public PageChangeListener(PkTemplateFragment host) {
        this.host = host;
    }

    public boolean userScrolled = false;

    @Override
    public void onPageSelected(int position) {
        // Set on every page selection and cleared only when the scroll settles.
        userScrolled = true;
    }

    // 0 is the idle scroll state
    @Override
    public void onPageScrollStateChanged(int state) {
        // The page is shown once per scroll, when state 0 follows a selection; further state-0
        // calls do nothing.
        if (userScrolled && state == 0) {
            userScrolled = false;
            PkTemplateFragment.showPageAt(host, PkTemplateFragment.getBinding(host).viewPager.getCurrentItem());
        }
    }
}
