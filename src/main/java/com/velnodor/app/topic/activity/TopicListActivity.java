/*
 * Shows the topic list. onCreate sets the title bar close listener and adds a header text view to
 * the list model. An observer keeps that header's count text updated from the view model's count
 * LiveData. onCreate also sets the item click listener and triggers the first load. The header
 * starts with a count of "0" so it shows a value before the first count arrives.
 */
package com.velnodor.app.topic.activity;

import app.util.ScreenUtils;

import topic.TopicListCloseListener;
import topic.TopicCountTextObserver;
import topic.TopicItemClickListener;

import app.databinding.TopicListBinding;

import router.DeepLinkRouter;

import routing.RouteRequest;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnodor.app.R;
import com.velnodor.app.topic.viewmodel.TopicListActivityViewModel;
import com.velnodor.base.activity.BaseBindingActivity;

public class TopicListActivity extends BaseBindingActivity<TopicListBinding, TopicListActivityViewModel> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.titleBarViewModel.clickListener = new TopicListCloseListener(this);

        TextView headerView = new TextView(this);
        headerView.setTextColor(getResources().getColor(R.color.G_050404));
        // The text size is given in sp, so it follows the user's font scaling.
        headerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
        headerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Padding is converted from dp to pixels: 15dp on the left, 10dp on top, 5dp at the bottom
        // and none on the right.
        headerView.setPadding(ScreenUtils.dipToPx(15.0F), ScreenUtils.dipToPx(10.0F), 0, ScreenUtils.dipToPx(5.0F));
        headerView.setText(getString(R.string.topic_list_header, "0"));

        // The header is added before the load starts, so it sits above the first results.
        viewModel.listProvider.getModel().addHeader(headerView);

        // The observer holds the header view and rewrites its text each time the count changes,
        // for as long as this activity is active.
        viewModel.countLiveData.observe(this, new TopicCountTextObserver(this, headerView));

        viewModel.listProvider.getModel().setOnItemClickListener(new TopicItemClickListener(this));

        viewModel.loadData(true, true, false, 0);
    }

    public static void launch(Context context) {
        RouteRequest request = DeepLinkRouter.request("/topic/home");
        request.navigate();
    }

}
