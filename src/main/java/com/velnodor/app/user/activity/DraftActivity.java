/*
 * Lists saved drafts and republishes the one the user taps. onCreate loads the drafts through
 * PublishHelper on an io thread and delivers them on the main thread to DraftListSubscriber, which
 * is given this activity. An item click looks up the draft at that position in the adapter's items
 * and passes its id to PublishHelper.publishDraft.
 */
package com.velnodor.app.user.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemDraftBinding;
import app.publish.entry.PublishHelper;
import app.recycler.BaseListAdapter;
import app.recycler.DataBindingViewHolder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.ui.adapter.DraftListAdapter;
import app.user.callback.DraftBackClickListener;
import app.user.callback.DraftListSubscriber;
import com.velnodor.app.R;
import com.velnodor.app.publish.DraftDynamic;
import com.velnodor.base.activity.BaseActivity;

/**
 * 草稿箱
 */
public class DraftActivity extends BaseActivity implements BaseListAdapter.ItemClickCallback<DataBindingViewHolder<ItemDraftBinding>> {

    public RecyclerView recyclerView;
    public DraftListAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.draft_activity);

        recyclerView = findViewById(2131296748);
        // The layout manager is set before the drafts arrive, so the list is ready to lay out
        // items once they come in.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Loading runs on the io scheduler, and the result is observed on the main thread so the
        // subscriber can update views.
        PublishHelper.loadDrafts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DraftListSubscriber(this));

        findViewById(2131296541).setOnClickListener(new DraftBackClickListener(this));

    }

    @Override
    public void onItemClick(DataBindingViewHolder<ItemDraftBinding> holder, int position) {
        // The position indexes adapter.getItems() directly, so it must follow the adapter's item
        // order.
        PublishHelper.publishDraft(this, adapter.getItems().get(position).id);
    }
}
