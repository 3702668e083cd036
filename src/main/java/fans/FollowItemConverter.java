/*
 * Converts each FollowMsgVO into a new FollowItem, whose constructor copies the fields in through
 * bind.
 */
package fans;

import paging.ItemConverter;

import com.velnodor.app.message.fans.MessageFansViewModel;
import com.velnodor.domain.message.model.FollowMsgVO;

/**
 * 数据转换的类
 */
public class FollowItemConverter extends ItemConverter<FollowMsgVO, FollowItem> {
    public final MessageFansViewModel viewModel;

    public FollowItemConverter(MessageFansViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public FollowItem convert(FollowMsgVO f) {
        FollowItem ret = new FollowItem(f);
        return ret;
    }
}
