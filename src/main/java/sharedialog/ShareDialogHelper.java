/*
 * Builds one share item per channel, all given the same params, owner and callback, and passes
 * them to ShareDialog in the order added here: WeChat, Moments, Weibo, QQ friend, Qzone.
 */
package sharedialog;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import dialog.ShareDialog;
import share.MomentsItem;
import share.QqFriendItem;
import share.QzoneItem;
import share.ShareItem;
import share.WeChatItem;
import share.WeiboItem;
import sharing.ShareHandler;
import sharing.ShareParams;

/**
 * Opens the share sheet with the five share channels for one set of params.
 */
public class ShareDialogHelper {

    public static void show(FragmentManager fragmentManager, ShareParams params, LifecycleOwner owner, ShareHandler.ShareCallback callback) {
        List<ShareItem> items = new ArrayList<>();
        items.add(new WeChatItem(params, owner, callback));
        items.add(new MomentsItem(params, owner, callback));
        items.add(new WeiboItem(params, owner, callback));
        items.add(new QqFriendItem(params, owner, callback));
        items.add(new QzoneItem(params, owner, callback));
        ShareDialog.show(fragmentManager, items, owner, callback);
    }

    /**
     * Same as show; callers may use either name.
     */
    public static void share(FragmentManager fragmentManager, ShareParams params, LifecycleOwner owner, ShareHandler.ShareCallback callback) {
        show(fragmentManager, params, owner, callback);
    }
}
