/*
 * Builds the tabs of a product detail pager: each enabled tab gets a ProductDynamicFragment and a
 * header view showing a title and a count from the stats. Fragments and header views are added in
 * pairs, so index i in tabs always matches index i in tabViews, which getItem and createTabView
 * rely on. The pager indicator takes the prebuilt headers through createTabView, and
 * setSelectedTab forwards a new selection to every fragment.
 */
package app.product.list;

import app.stat.ProductStat;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnodor.app.R;
import com.velnodor.app.product.view.ProductDetailPagerIndicator;

import java.util.ArrayList;

import app.product.ui.ProductDynamicFragment;
import app.util.ScreenUtils;

public class ProductDetailTabAdapter extends FragmentPagerAdapter
        implements ProductDetailPagerIndicator.TabViewFactory {

    public Context      context;
    /**
     * Starts at 0, so a first call of setSelectedTab with index 0 changes nothing.
     */
    public int          selectedIndex;
    public ArrayList<ProductDynamicFragment> tabs     = new ArrayList<>();
    public ArrayList<View>                   tabViews = new ArrayList<>();

    public ProductDetailTabAdapter(
            final Context context,
            final FragmentManager dialogOwner,
            long productId,
            final ProductStat productStat,
            int tabFlags,
            int initTabIndex) {
        super(dialogOwner);
        this.context = context;
        // Each bit of tabFlags enables one tab
        if ((tabFlags & 1) == 1) {
            tabs.add(ProductDynamicFragment.newInstance(
                    productId, 0, initTabIndex));
            tabViews.add(buildTabView(context.getString(R.string.product_detail_item),
                                       productStat.getItem("0").getCount()));
        }
        if ((tabFlags & 2) == 2) {
            tabs.add(ProductDynamicFragment.newInstance(
                    productId, 1, initTabIndex));
            tabViews.add(buildTabView(context.getString(R.string.product_detail_item_last),
                                       productStat.getItem("1").getCount()));
        }
        if ((tabFlags & 4) == 4) {
            tabs.add(ProductDynamicFragment.newInstance(
                    productId, 2, initTabIndex));
            tabViews.add(buildTabView(context.getString(R.string.product_detail_blog),
                                       productStat.getItem("2").getCount()));
        }
        if ((tabFlags & 8) == 8) {
            tabs.add(ProductDynamicFragment.newInstance(
                    productId, 3, initTabIndex));
            tabViews.add(buildTabView(context.getString(R.string.product_detail_quote),
                                       productStat.getItem("3").getCount()));
        }
    }

    @Override
    public int getCount() {
        // tabs is set at declaration, so this is the number of enabled tabs, 0 when tabFlags has
        // none of the four bits.
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public ProductDynamicFragment getItem(final int position) {
        return tabs.get(position);
    }

    @Override
    public View createTabView(final int index) {
        // Returns the same prebuilt view on every call rather than creating a new one.
        return tabViews.get(index);
    }

    /**
     * Only a change of index is acted on, and the new index is passed to every fragment as its
     * sort type, not only to the selected one.
     */
    public void setSelectedTab(final int index) {
        if (this.selectedIndex != index) {
            this.selectedIndex = index;
            for (ProductDynamicFragment fragment : tabs) {
                fragment.setSortType(index);
            }
        }
    }

    /**
     * The header is a RelativeLayout holding the title and, to its right and bottom-aligned, a
     * smaller grey count; clipping is off and 20dp of right padding separates headers.
     */
    public final View buildTabView(String title, long count) {

        RelativeLayout tabLayout =  new RelativeLayout(context);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tabLayout.setLayoutParams(lp);
        tabLayout.setClipChildren(false);
        tabLayout.setPadding(0, 0, ScreenUtils.dipToPx(20), 0);


        // TabTextView turns bold whenever the indicator marks it selected.
        TabTextView textView = new TabTextView(this, context);
        // Generated ids are needed because the count's RIGHT_OF and ALIGN_BOTTOM rules refer to
        // the label by id.
        int labelId = View.generateViewId();
        textView.setId(labelId);
        textView.setText(title);
        textView.setTextColor(0xFF333333);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tabLayout.addView(textView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));


        TextView countView = new TextView(context);
        int postId = View.generateViewId();
        countView.setId(postId);
        countView.setText(String.valueOf(count));
        countView.setTextColor(0xFFBBBBBB);
        countView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        countView.setPadding(ScreenUtils.dipToPx(3), 0, 0, ScreenUtils.dipToPx(2));
        RelativeLayout.LayoutParams countLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        countLp.addRule(RelativeLayout.RIGHT_OF, labelId);
        countLp.addRule(RelativeLayout.ALIGN_BOTTOM, labelId);
        tabLayout.addView(countView, countLp);

        return tabLayout;
    }

}
