/*
 * Bottom sheet for picking a topic. The input feeds TopicTextWatcher, whose debounced timer sets
 * the view model's keyword and reloads the list. The current topic comes from the "SELECTED_TOPIC"
 * argument or saved-state entry and is pushed into the view model once the view exists. Adapter
 * row callbacks either pick a topic, clear it, or just close the sheet. Each pick is reported to
 * the hosting activity when that activity implements TapSelectionCallback.
 */
package ui.search;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.velnodor.app.publish.bottomsearch.viewmodel.SearchTopicViewModel;
import com.velnodor.app.publish.bottomsearch.viewmodel.Tap;

import adapter.TopicClickListener2;
import adapter.TopicHotAdapter;
import com.velnodor.domain.topic.model.TopicHotInfo;
import adapter.TopicRemoveListener;
import adapter.TopicSelectListener;
import app.R;
import app.databinding.SearchTopicBinding;
import publish.dynamic.TapSelectionCallback;

@SuppressWarnings({"WeakerAccess", "unused"})
public class TopicSearchFragment extends BaseBottomSheetFragment<SearchTopicBinding, SearchTopicViewModel>
        implements TopicRemoveListener, TopicSelectListener, TopicClickListener2 {
    public EditText searchInput;
    public SearchTopicViewModel viewModel3;
    public RecyclerView recyclerView;
    // Topic chosen before the sheet opened; null, or an id of zero or less, means none is chosen.
    public Tap selectedTopic;

    public TextView cancelText;
    public ImageView clearIcon;
    public AlertDialog.Builder replaceDialog;

    public static TextView getCancelText(TopicSearchFragment fragment) {
        return fragment.cancelText;
    }

    public static EditText getSearchInput(TopicSearchFragment fragment) {
        return fragment.searchInput;
    }

    // These static accessors let the separate listener classes reach the fragment's views and view
    // model.
    public static SearchTopicViewModel getViewModel(TopicSearchFragment fragment) {
        return fragment.viewModel3;
    }

    public static ImageView getClearIcon(TopicSearchFragment fragment) {
        return fragment.clearIcon;
    }

    public static void selectTopic(TopicSearchFragment fragment, Tap tap) {
        fragment.notifySelected(tap);
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // setArguments may run before the view model is bound. In that case onViewCreated pushes
        // the topic later; otherwise the view model gets it here.
        if (args != null) {
            selectedTopic = (Tap) args.getSerializable("SELECTED_TOPIC");
            if (viewModel3 != null) {
                viewModel3.setTap(selectedTopic);
            }
        }
    }

    @Override
    public void onStart() {
        // Clears leftover text before the base onStart resizes the sheet. searchInput is set in
        // onViewCreated, which runs earlier, and the clear goes through the text watcher.
        if (searchInput.getText().length() != 0) {
            searchInput.setText("");
        }
        super.onStart();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A saved-state entry, when present, wins over the argument value.
        if (bundle != null && bundle.containsKey("SELECTED_TOPIC")) {
            selectedTopic = (Tap) bundle.getSerializable("SELECTED_TOPIC");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        searchInput = view.findViewById(R.id.search_input);
        recyclerView = view.findViewById(R.id.rv_autotag);
        // The base getViewModel result is cast and kept, so listeners reach it through the static
        // getViewModel accessor.
        viewModel3 = (SearchTopicViewModel) getViewModel();
        viewModel3.setTap(selectedTopic);
        viewModel3.getModel().setSelectListener(this::onSelect);
        viewModel3.getModel().setRemoveListener(this::onRemove);
        viewModel3.getModel().setClickListener(this::onClick);

        // 显示推荐
        viewModel3.getStateViewModel().emptyMsg.set("没有想添加的话题？");
        viewModel3.getStateViewModel().emptyActionMsg.set("看看推荐话题");
        // The empty-state action clears the query; the error retry reloads with the current
        // keyword.
        viewModel3.getStateViewModel().emptyActionClick.set(new TopicClearClickListener(this));
        viewModel3.getStateViewModel().errorRetryClick.set(new TopicRefreshClickListener(this));
        cancelText = view.findViewById(R.id.cancel_text);
        cancelText.setOnClickListener(new TopicCancelClickListener(this));
        clearIcon = view.findViewById(R.id.clear_icon);
        clearIcon.setOnClickListener(new TopicSearchIconListener(this));
        searchInput.addTextChangedListener(new TopicTextWatcher(this));
        // Listeners go on before the reset below, so the empty text and the dropped focus run
        // through them.
        searchInput.setOnFocusChangeListener(new TopicFocusListener(this, view));
        searchInput.setText("");
        searchInput.clearFocus();
    }

    @Override
    public void onRemove(TopicHotInfo tap, int position) {
        // 如果当前话题没有被选择
        if (selectedTopic == null || selectedTopic.id <= 0) {
            // No topic picked yet: report this one at once, then close the sheet.
            notifySelected(new Tap(tap.topicId, tap.title));
        } else {// 当前话题被选择了,两个ID相同不作处理
            if (selectedTopic.id != tap.topicId) {
                // A different topic is already picked, so the user is asked first and the sheet
                // stays open; the dialog's confirm button reports the topic and closes it.
                // Example: with id 5 picked, row id 7 asks, while row id 5 falls through and only
                // closes.
                showReplaceTopicDialog(new Tap(tap.topicId, tap.title));
                return;
            }
        }
        dismiss();
    }

    @Override
    public void onSelect(TopicHotInfo tap, int position) {
        // Only position 0 is acted on; any other position is logged and ignored.
        if (position != 0) {
            Log.e("paging", "点到了本该隐藏的button");
            return;
        }

        // Removes that row and clears the topic in both the fragment and the view model. It then
        // reports null, so the activity drops the topic too.
        viewModel3.getModel().removeItem(position);
        viewModel3.getModel().notifyItemRemoved(position);
        viewModel3.getModel().notifyDataSetChanged();
        selectedTopic = null;
        viewModel3.setTap(null);
        notifySelected(null);
    }

    public final void notifySelected(Tap tap) {
        // If the host activity is not a TapSelectionCallback, the selection is dropped. A null tap
        // means the topic was cleared.
        if (getActivity() instanceof TapSelectionCallback) {
            ((TapSelectionCallback) getActivity()).onTapSelected(tap);
        }
    }

    public final void showReplaceTopicDialog(Tap tap) {
        // A new builder is made on each call. The cancel button has no listener, so it only closes
        // the dialog and keeps the current topic.
        replaceDialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);

        replaceDialog.setCancelable(false);

        replaceDialog.setMessage("选择新话题将会删除已添加话题，是否替换?");
        replaceDialog.setPositiveButton("替换", new ReplaceTopicOkListener(this, tap));
        replaceDialog.setNegativeButton("取消", null);
        replaceDialog.show();
    }

    @Override
    public void onClick(TopicHotInfo item, int position) {
        // Plain row taps close the sheet without reporting anything.
        dismiss();
    }
}
