package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.velnodor.app.R;

import java.util.ArrayList;
import java.util.List;

import share.ShareItem;
import sharing.ShareHandler;

/**
 * Bottom sheet with one entry per share item. Results go to the callback, observed against the
 * owner's lifecycle, so they still arrive after the sheet is gone.
 */
public class ShareDialog extends BottomSheetDialogFragment {
    public List<ShareItem> items = new ArrayList<>();

    public static void show(FragmentManager fragmentManager, List<ShareItem> items, LifecycleOwner owner, ShareHandler.ShareCallback callback) {
        ShareDialog dialog = new ShareDialog();
        for (ShareItem item : items) {
            item.setCallback(callback);
            item.setLifecycleOwner(owner);
        }
        dialog.items.addAll(items);
        dialog.show(fragmentManager, ShareDialog.class.getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the activity, so the items get it as their view's context when they start
        // a share screen.
        LayoutInflater activityInflater = LayoutInflater.from(requireActivity());
        View root = activityInflater.inflate(R.layout.share_dialog, container, false);
        LinearLayout list = root.findViewById(R.id.share_items);
        for (ShareItem item : items) {
            TextView view = (TextView) activityInflater.inflate(R.layout.share_dialog_item, list, false);
            view.setText(item.getTitle());
            view.setCompoundDrawablesWithIntrinsicBounds(0, item.getIcon(), 0, 0);
            view.setOnClickListener(v -> {
                item.getOnClickListener().onClick(v);
                dismiss();
            });
            list.addView(view);
        }
        root.findViewById(R.id.share_cancel).setOnClickListener(v -> dismiss());
        return root;
    }
}
