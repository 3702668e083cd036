/*
 * Turns each LikeMsgVO loaded by the paging layer into a new LikeItem, whose fields are filled by
 * LikeItem's bind.
 */
package ItemViewModels;

import paging.ItemConverter;

import com.velnodor.app.message.like.MessageLikeViewModel;
import com.velnodor.domain.message.model.LikeMsgVO;

public class LikeItemConverter extends ItemConverter<LikeMsgVO, LikeItem> {

    private final MessageLikeViewModel viewModel;

    public LikeItemConverter(MessageLikeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LikeItem convert(LikeMsgVO msg) {
        return new LikeItem(msg);
    }
}
