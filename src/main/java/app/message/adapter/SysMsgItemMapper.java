/*
 * Paging item converter that turns each raw SysMsgVO record into a new SysMsgItem, whose
 * constructor fills all display fields.
 */
package app.message.adapter;

import com.velnodor.app.message.inform.MessageInformViewModel;
import com.velnodor.domain.message.model.SysMsgVO;

import paging.ItemConverter;

public class SysMsgItemMapper extends ItemConverter<SysMsgVO, SysMsgItem> {
    public final MessageInformViewModel viewModel;

    public SysMsgItemMapper(MessageInformViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public SysMsgItem convert(SysMsgVO raw) {
        return new SysMsgItem(raw);
    }

}
