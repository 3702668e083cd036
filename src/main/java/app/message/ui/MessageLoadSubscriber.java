package app.message.ui;

import com.velnodor.app.message.MessageFragmentViewModel;

import paging.PageResult;
import app.rx.ResultSubscriber;

public class MessageLoadSubscriber extends ResultSubscriber<PageResult<MessageItemViewModel>>
{
    public final boolean refresh;

    public final MessageFragmentViewModel model;

    public MessageLoadSubscriber(MessageFragmentViewModel model, boolean refresh) {

        this.model = model;

        this.refresh = refresh;
    }

    @Override
    public void onResult(PageResult<MessageItemViewModel> messageItemViewModelPageResult) throws Exception
    {
        model.getModel().replaceItems(refresh, messageItemViewModelPageResult.getData());
    }
}
