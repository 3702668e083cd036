/*
 * Hosts a pager of video pages for one detail screen. Its arguments carry the source page,
 * position, item id and comment id. onCreate reads them and either builds the pager at once or,
 * for message or web sources, first loads the single item by id and lets DynamicListObserver build
 * the pager once the data is stored. Selecting a page switches the status bar style. An attached
 * activity that implements DetailCallback is given the adapter's secondary fragment each time the
 * pager is built.
 */
package app.awesome.video;

import app.util.StatusBarUtils;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.velnodor.app.R;
import com.velnodor.app.awesome.ui.VideoDataManager;
import com.velnodor.app.awesome.ui.VideoDataManager.PageName;
import com.velnodor.app.awesome.viewmodel.AwesomeDetailViewModel;

import java.util.ArrayList;

import app.dynamic.ui.VideoPagerAdapter;

import app.databinding.AwesomeDetailBindingBase;
import app.view.base.LazyBindingFragment;

public class DynamicDetailFragment extends LazyBindingFragment<AwesomeDetailBindingBase, AwesomeDetailViewModel>
        implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private static final String ARG_PAGE_ROUTE_FROM = "page_route_from";
    private static final String ARG_PAGE_ITEM_POSITION = "page_item_position";

    private static final String ARG_PAGE_ITEM_DYNAMIC_ID = "page_item_dynamic_id";


    private static final String ARG_PAGE_ITEM_COMMENT_DISCUSS_ID = "page_item_dynamic_comment_id";
    /**
     * Set only in onAttach when the activity implements the interface. Otherwise it stays null and
     * showPager skips the callback.
     */
    public DetailCallback detailCallback;

    public PageName pageName;
    public long dynamicId;
    public long commentId;
    public int itemPosition;

    public static PageName getPageName(DynamicDetailFragment fragment) {
        return fragment.pageName;
    }

    public static void reloadPager(DynamicDetailFragment fragment) {
        fragment.showPager();
    }

    /**
     * All four values go into a Bundle under the ARG_ keys, and onCreate() reads them back with the same
     * keys.
     */
    public static DynamicDetailFragment newInstance(PageName pageFrom, int position, long dynamicId, long commentId) {
        DynamicDetailFragment sFragment = new DynamicDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_PAGE_ROUTE_FROM, pageFrom);
        arguments.putInt(ARG_PAGE_ITEM_POSITION, position);
        arguments.putLong(ARG_PAGE_ITEM_DYNAMIC_ID, dynamicId);
        arguments.putLong(ARG_PAGE_ITEM_COMMENT_DISCUSS_ID, commentId);
        sFragment.setArguments(arguments);
        return sFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments none of the setup below runs, so the fields keep their defaults and no
        // pager is shown.
        if (getArguments() == null) return;
        pageName = (PageName) getArguments().getSerializable(ARG_PAGE_ROUTE_FROM);
        itemPosition = getArguments().getInt(ARG_PAGE_ITEM_POSITION);
        dynamicId = getArguments().getLong(ARG_PAGE_ITEM_DYNAMIC_ID);
        commentId = getArguments().getLong(ARG_PAGE_ITEM_COMMENT_DISCUSS_ID);
        ((AwesomeDetailBindingBase) getBinding()).imageView.setOnClickListener(this);
        // For message or web sources, building the pager waits for the item fetched by id; other
        // sources build it right away.
        if (VideoDataManager.getInstance().isMessageOrWebPage(pageName)) {
            loadDynamicList();
        } else {
            showPager();
        }
    }

    public final void loadDynamicList() {
        // The list starts empty; the observer fills it, stores it under this page name and then
        // shows the pager.
        ArrayList items = new ArrayList();
        getViewModel().loadDetail(dynamicId).subscribe(new DynamicListObserver(this, items));
    }

    /**
     * The adapter receives the page name, position and ids read from the arguments. Code outside
     * this class calls it through reloadPager.
     */
    public final void showPager() {
        VideoPagerAdapter adapter = new VideoPagerAdapter(
                getChildFragmentManager(), pageName, itemPosition, dynamicId, commentId);
        ((AwesomeDetailBindingBase) getBinding()).viewPager.setAdapter(adapter);
        ((AwesomeDetailBindingBase) getBinding()).viewPager.addOnPageChangeListener(this);
        if (detailCallback != null) {
            detailCallback.onFragmentAttached(adapter.getSecondaryFragment());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Page 0 gets false and every other page gets true; e.g. selecting page 2 passes true.
        StatusBarUtils.setLightStatusBar(getActivity(), position != 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (((AwesomeDetailBindingBase) getBinding()).viewPager != null) {
            ((AwesomeDetailBindingBase) getBinding()).viewPager.removeOnPageChangeListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_7f090100:
                // The back press is skipped without an activity.
                if (getActivity() == null) return;
                getActivity().onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An activity that does not implement DetailCallback is ignored, and detailCallback stays
        // null.
        if (activity instanceof DetailCallback) {
            detailCallback = (DetailCallback) activity;
        }
    }

    /**
     * The host activity implements this to receive the pager adapter's secondary fragment after
     * the pager is built.
     */
    public interface DetailCallback {
        void onFragmentAttached(Fragment fragment);
    }
}
