package app.message.ui;

import com.velnodor.app.message.MessageFragmentViewModel;
import com.velnodor.domain.message.model.ReplyOrCommentMsgVO;

import paging.ItemConverter;

public class MessageItemMapper extends ItemConverter<ReplyOrCommentMsgVO, MessageItemViewModel>
{
    public final MessageFragmentViewModel model;

    public MessageItemMapper(MessageFragmentViewModel model)
    {
        this.model = model;
    }

    @Override
    public MessageItemViewModel convert(ReplyOrCommentMsgVO source)
    {
        // Each record becomes a new view model; no state is kept between items.
        return new MessageItemViewModel(source);
    }
}
