/*
 * Hosts a view pager of template pages and turns the current page's template into a publish draft.
 * onViewCreated wires the footer, pager and state view, creates the PKVM and starts the load
 * through observeTemplates. TemplateListObserver then installs a TemplatePagerAdapter, and both
 * retry listeners reload through the same method. Each page reports back through PageListener:
 * setAutoPlay writes the shared autoPlay flag, and advancePage moves the pager on. showPage reads
 * that flag to decide whether a newly shown page starts playing. The static accessors let the
 * helper classes reach its fields.
 */
package pk.oblenex;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.MultiStateFragmentBinding;
import app.publish.PublishManager;
import app.publish.ui.BaseVisibleFragment;
import app.publish.ui.LayoutProvider;
import app.publish.ui.PagePresenter;
import app.util.ScreenUtils;
import app.util.ToastUtils;
import com.velnodor.app.R;
import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.app.publish.pk.PKVM;
import com.velnodor.base.view.stateview.MultiStateLayoutViewModel;
import com.velnodor.domain.publish.model.PKTemplate;

import java.util.ArrayList;
import java.util.List;

public class PkTemplateFragment extends BaseVisibleFragment implements LayoutProvider, View.OnClickListener, VideoPageFragment.PageListener
{
    /**
     * Pages set this through setAutoPlay. It is cleared when the pager has no next page or
     * showPage gets an out-of-range position.
     */
    public boolean autoPlay = false;
    /**
     * Pager layout binding filled in onCreateView, so every use below needs the view to exist.
     */
    public MultiStateFragmentBinding binding;
    public PKVM viewModel;
    /**
     * Stays null until the first non-empty template list arrives, and the methods below return
     * early while it is null.
     */
    public TemplatePagerAdapter pagerAdapter;
    public MultiStateLayoutViewModel stateViewModel;
    public PKTemplate currentTemplate;

    public static MultiStateFragmentBinding getBinding(PkTemplateFragment fragment) {
        return fragment.binding;
    }

    public static PKVM getViewModel(PkTemplateFragment fragment) {
        return fragment.viewModel;
    }

    public static MultiStateLayoutViewModel getStateViewModel(PkTemplateFragment fragment) {
        return fragment.stateViewModel;
    }

    public static TemplatePagerAdapter getPagerAdapter(PkTemplateFragment fragment) {
        return fragment.pagerAdapter;
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (pagerAdapter == null) {
            return;
        }
        // Passes the hint on to every page, and each page forwards it to its player; a page that
        // is hidden goes back to its first thumbnail without playing.
        for (VideoPageFragment fragment : pagerAdapter.fragments) {
            fragment.setUserVisibleHint(visible);
        }
    }

    @Override
    public void onClick(View v) {
        if (pagerAdapter == null) {
            return;
        }
        // The footer builds a draft from the current page's template, and a template without a
        // video source only gets a toast.
        currentTemplate = this.pagerAdapter.getItem(binding.viewPager.getCurrentItem()).getTemplate();
        if (currentTemplate == null || currentTemplate.videoInfo == null || TextUtils.isEmpty(currentTemplate.videoInfo.source)) {
            ToastUtils.showToast(getContext(), "模板视频资源为空");
            return;
        }
        Dynamic dynamic = PublishManager.getInstance().createDynamic(getActivity());
        dynamic.setGengId(currentTemplate.id);
        // layoutType 1 maps to layout mode 2, and any other value maps to 4.
        dynamic.setLayoutMode(currentTemplate.layoutType == 1 ? 2 : 4);
        dynamic.setSourceUrl(currentTemplate.videoInfo.source);
        // A template tied to a product also locks that product on the draft.
        if (currentTemplate.productInfo != null) {
            dynamic.setProductId(currentTemplate.productInfo.id);
            dynamic.setProductName(currentTemplate.productInfo.name);
            dynamic.setProductImmutable(true);
        }
        PublishManager.getInstance().recordRouter(getContext(), dynamic, 0, 8);
    }

    public static void showPageAt(PkTemplateFragment fragment, int position) {
        fragment.showPage(position);
    }

    public static void observeViewModel(PkTemplateFragment fragment, PKVM viewModel) {
        fragment.observeTemplates(viewModel);
    }

    public static TemplatePagerAdapter setPagerAdapter(PkTemplateFragment fragment, TemplatePagerAdapter pagerAdapter) {
        fragment.pagerAdapter = pagerAdapter;
        return pagerAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // PagePresenter builds the root layout through BindingFactory, and the pager layout is
        // inflated into one of its stubs; the root, not the stub, is the fragment's view.
        PagePresenter presenter = new PagePresenter(this);
        BindingFactory factory = new BindingFactory(this, inflater, container);
        presenter.bind(factory);
        binding = (MultiStateFragmentBinding) presenter.inflateStub(1, R.layout.publish_pk_fragment);
        return presenter.rootBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.footerText.setOnClickListener(this);
        // The margin is a quarter of the width an 80% page leaves over: on a 1080 px screen, (1080
        // - 864) / 4 = 54 px.
        binding.viewPager.setPageMargin((ScreenUtils.getScreenWidth() - (int) (ScreenUtils.getScreenWidth() * 0.8f)) / 4);
        binding.viewPager.addOnPageChangeListener(new PageChangeListener(this));
        // This must exist before the load starts, because TemplateListObserver writes viewState as
        // soon as it subscribes.
        stateViewModel = new MultiStateLayoutViewModel(requireActivity().getApplication());
        stateViewModel.emptyActionClick.set(new RetryClickListener(this));
        stateViewModel.errorRetryClick.set(new ErrorRetryClickListener(this));
        binding.setViewModel(stateViewModel);
        viewModel = new ViewModelProvider(this).get(PKVM.class);
        observeTemplates(viewModel);
    }

    public final void observeTemplates(PKVM viewModel) {
        // Each call makes a new subscription with a new mapper and observer bound to this
        // fragment.
        viewModel.loadTemplates()
                .map(new TemplateListMapper(this))
                .subscribe(new TemplateListObserver(this));
    }

    public final void showPage(int position) {
        // A missing adapter or a position past the end turns auto play off, so no video is started
        // here.
        if (pagerAdapter == null || position > pagerAdapter.getCount() - 1) {
            autoPlay = false;
            return;
        }
        VideoPageFragment fragment = pagerAdapter.getItem(position);
        PKTemplate template = fragment.getTemplate();
        if (template == null) {
            return;
        }
        binding.subtitleText.setText(template.title);
        String titleText = "";
        long num = template.partakeNum;
        // Below 10000 the participant count is shown as is; from 10000 up it is shown in
        // ten-thousands with one decimal, so 12345 gives 1.2. Zero or a negative count leaves the
        // title empty.
        if (num > 0 && num < 10000) {
            titleText =  String.format("有%s人参与", num);
        } else if (num >= 10000) {
            titleText =  String.format("有%.1f万人参与", num / 10000.f);
        }
        binding.titleText.setText(titleText);
        // A newly shown page starts its first thumbnail's video only while autoPlay is set.
        if (autoPlay) {
            fragment.selectVideo(0, true);
        }
    }

    @Override
    public void advancePage() {
        int position = binding.viewPager.getCurrentItem();
        if (pagerAdapter == null) {
            return;
        }
        // Moves to the next page with animation; on the last page it turns auto play off instead,
        // so playback stops there.
        if (position < pagerAdapter.getCount() - 1) {
            binding.viewPager.setCurrentItem(position + 1, true);
        } else {
            autoPlay = false;
        }
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public int getLayoutId() {
        return 2;
    }

    /**
     * Creates every page fragment in the constructor, in template order and with the listener
     * already set. As a result, getItem returns the same instance for a position each time, and
     * the host can reach all pages through the fragments list.
     */
    static class TemplatePagerAdapter extends FragmentPagerAdapter
    {
        public List<VideoPageFragment> fragments = new ArrayList<>();

        public TemplatePagerAdapter(FragmentManager owner, List<PKTemplate> templates, VideoPageFragment.PageListener listener) {
            super(owner);
            for (PKTemplate template : templates) {
                VideoPageFragment fragment = VideoPageFragment.newInstance(template);
                fragment.setListener(listener);
                fragments.add(fragment);
            }
        }

        public static List<VideoPageFragment> getFragments(TemplatePagerAdapter adapter) {
            return adapter.fragments;
        }

        @Override
        public int getCount() {
            return this.fragments == null ? 0 : this.fragments.size();
        }

        @Override
        public VideoPageFragment getItem(int position) {
            return this.fragments.get(position);
        }
    }
}
