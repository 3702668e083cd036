/*
 * Receives one page of system messages and hands its items to the view model's list model. The
 * refresh flag set at creation goes along to replaceItems, which tells a refresh apart from a
 * follow-up page.
 */
package app.message.adapter;

import com.velnodor.app.message.inform.MessageInformViewModel;

import paging.PageResult;

import app.rx.ResultSubscriber;

public class MessageLoadObserver extends ResultSubscriber<PageResult<SysMsgItem>> {
    public final MessageInformViewModel viewModel;
    public final boolean refresh;

    public MessageLoadObserver(MessageInformViewModel viewModel, boolean refresh) {
        this.viewModel = viewModel;
        this.refresh = refresh;
    }

    @Override
    public void onResult(PageResult<SysMsgItem> data) throws Exception {
        viewModel.getModel().replaceItems(refresh, data.getData());
    }

}
