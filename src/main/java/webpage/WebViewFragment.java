/*
 * newInstance stores the URL in the arguments bundle, and onCreate builds the web view.
 * onCreateView returns that same instance and onViewCreated loads the URL, so the web view lives
 * per fragment, not per view. The host can therefore reach it through getWebView before the page
 * loads.
 */
package webpage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velnodor.app.view.webview.view.VelnoDorWebView;

/**
 * Shows one page in a VelnoDorWebView. The view is made in onCreate, so the host can set it up
 * before the page loads.
 */
public class WebViewFragment extends Fragment {
    public VelnoDorWebView webView;

    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireContext is valid here because the fragment is already attached when onCreate
        // runs.
        webView = new VelnoDorWebView(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return webView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView.loadUrl(requireArguments().getString("url"));
    }

    @Override
    public void onDestroy() {
        // Runs after onDestroyView, so the view is already detached from the hierarchy when it is
        // destroyed.
        webView.destroy();
        super.onDestroy();
    }

    public VelnoDorWebView getWebView() {
        return webView;
    }
}
