/*
 * Bottom-sheet comment list for one dynamic: onViewCreated wires the view model, list, observers
 * and keyboard listener, then loads the first page for dynamicId and commentId. Tapping the input
 * or an item opens the shared DiscussEditDialog with this fragment as its target; the dialog
 * answers through onActivityResult, which inserts a new comment into the adapter or restores the
 * draft text. Long-pressing an item opens a three-row action sheet. talkNumber tracks the count
 * shown in sendText and is handed to this fragment's own target in onDestroy.
 */
package app.dynamic.discuss;

import app.databinding.FragmentDiscussBinding;
import app.model.BottomActionModel;
import app.push.config.PushManagerHolder;
import app.session.UserSession;
import app.util.KeyboardUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velnodor.app.R;
import com.velnodor.app.dynamic.fragment.BottomContainer;
import com.velnodor.app.dynamic.viewModel.DiscussFragmentViewModel;
import com.velnodor.domain.dynamic.model.DiscussItemModel;

public class DiscussFragment extends BottomDialogFragment<FragmentDiscussBinding, DiscussFragmentViewModel> implements View.OnClickListener, DiscussFragmentViewModel.ItemActionListener {


    /**
     * Nulled in onDestroy, like editDialog.
     */
    public ActionDialogFragment actionDialog;
    /**
     * Created along with the fragment and reused for every edit. onDestroy sets it to null, so it cannot
     * be used after that.
     */
    public DiscussEditDialog editDialog = new DiscussEditDialog();

    public static DiscussFragment newInstance() {
        return new DiscussFragment();
    }

    public static void showEditDialog(DiscussFragment fragment, boolean is_comment, DiscussItemModel model, int position) {
        fragment.showEditDialog(is_comment, model, position);
    }

    public static int getTalkNumber(DiscussFragment fragment) {
        return fragment.talkNumber;
    }

    public static DiscussEditDialog getEditDialog(DiscussFragment fragment) {
        return fragment.editDialog;
    }

    public static ActionDialogFragment getActionDialog(DiscussFragment fragment) {
        return fragment.actionDialog;
    }

    public static void showCommentCount(DiscussFragment fragment, int talkNumber) {
        fragment.showCommentCount(talkNumber);
    }

    /**
     * Returns the stored value so a caller can use the assignment as an expression.
     */
    public static int setTalkNumber(DiscussFragment fragment, int talkNumber) {
        fragment.talkNumber = talkNumber;
        return talkNumber;
    }


    /**
     * Set through setDynamicId or setIds before showing; both ids go to loadComments, and
     * dynamicId is also where top-level comments are posted.
     */
    public long dynamicId = 0;
    public long commentId = 0;
    /**
     * Number shown in the sendText badge; changed by DiscussCountObserver and addComment and
     * returned to the target fragment in onDestroy.
     */
    public int talkNumber = 0;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;


    public final void initActionDialog() {

        actionDialog = new ActionDialogFragment();
        actionDialog.setActions(new BottomActionModel(getString(R.string.discuss_action_copy), getString(R.string.discuss_action_delete), getString(R.string.discuss_action_cancel)));
        actionDialog.setListener2(new DiscussFragmentActionListener(this));


    }

    public final void loadFirstPage() {

        getViewModel().loadComments(0, dynamicId, commentId, true);
    }


    /**
     * Adapter index of the item being replied to, saved by showEditDialog and read by addComment
     * when the reply comes back.
     */
    public int currentPosition;


    @Override
    public void onDestroy() {
        // requestCode 0 and resultCode 0 carry the final talkNumber to whichever fragment targeted
        // this one.
        if (getTargetFragment() != null) {
            Intent data = new Intent();
            data.putExtra("talkNumber", talkNumber);
            getTargetFragment().onActivityResult(0, 0, data);
        }
        // The target link is cleared so the edit dialog keeps no reference to this fragment;
        // editDialog is null afterwards, so showEditDialog must not run after onDestroy.
        editDialog.setTargetFragment(null, 0);
        editDialog = null;
        actionDialog = null;
        super.onDestroy();
    }

    public final void showCommentCount(int talkNumber) {
        // Zero or a negative count hides the badge; a count of 3 shows "3".
        if (talkNumber <= 0) {
            getBinding().sendText.setVisibility(View.GONE);

        } else {
            getBinding().sendText.setVisibility(View.VISIBLE);
            getBinding().sendText.setText(String.valueOf(talkNumber));

        }

    }

    @Override
    public void onDestroyView() {
        // Removes the layout listener added in onViewCreated and nulls it, so a second onDestroyView does
        // nothing.
        super.onDestroyView();
        View contentView = KeyboardUtils.getContentView(requireActivity());
        if (contentView != null && layoutListener != null) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
    }

    @Override
    public void onClick(View v) {
        // input_edit opens a top-level comment; back_image and layout_back close the sheet.
        switch (v.getId()) {
            case R.id.back_image:
                dismiss();
                break;
            case R.id.input_edit:


                showEditDialog(true, null, 0);
                break;
            case R.id.layout_back:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The action sheet is built before super.onCreate, so it is ready by the time any view or
        // long-press callback runs.
        initActionDialog();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onItemLongClick(DiscussItemModel model) {
        // While the push manager reports it is unsupported, a registration is started with no
        // callback and the long press is otherwise ignored.
        if (!PushManagerHolder.getInstance().getPushManager().isSupported()) {
            PushManagerHolder.getInstance().getPushManager().register(getContext(), null);
            return;
        }

        String id = String.valueOf(UserSession.getInstance().getUserId());


        // Own comments get hideOnSelect true and others false; ActionDialogFragment.createDialog
        // copies the flag into its actions model. model.getUser() must be non-null.
        if (model.getUser().userId.equals(id)) {
            actionDialog.setHideOnSelect(true);

        } else {
            actionDialog.setHideOnSelect(false);

        }
        // show removes and re-adds the sheet, so repeated long presses reuse the single
        // actionDialog instance.
        actionDialog.show(getFragmentManager(), ActionDialogFragment.class.getName());


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The edit dialog resizes for the keyboard and leaves the list undimmed; these must be set
        // before its dialog is first built.
        editDialog.setAdjustResize(true);
        editDialog.setDimBackground(false);
        // The view model needs dynamicId and this listener before loadFirstPage runs at the end of
        // this method.
        getViewModel().initStates();
        getViewModel().dynamicId = dynamicId;
        getViewModel().setListener(this);

        // A loadMoreFlag change opens the top-level comment dialog, and a totalCount change
        // adjusts talkNumber.
        getViewModel().loadMoreFlag.observe(this, new DiscussRefreshObserver(this));
        getViewModel().totalCount.observe(this, new DiscussCountObserver(this));
        getBinding().inputEdit.setOnClickListener(this);
        getBinding().backImage.setOnClickListener(this);
        getBinding().replyLayout.setOnClickListener(this);
        getBinding().bottomContainer.setListener(createBottomContainerListener());
        getBinding().messageList.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().messageList.setAdapter(getViewModel().adapter);
        // When not signed in, the avatar view keeps its layout default.
        if (UserSession.getInstance().isLogin()) {
            getBinding().avatar.setAvatarUrl(UserSession.getInstance().getAvatarUrl());

        }
        // The returned listener is kept so onDestroyView can remove it. The activity is cast, so it must be an
        // AppCompatActivity.
        layoutListener = KeyboardUtils.addKeyboardListener((AppCompatActivity) getActivity(), new KeyboardVisibilityListener(this));
        loadFirstPage();
        super.onViewCreated(view, savedInstanceState);
    }

    public final BottomContainer.SwipeListener createBottomContainerListener() {
        return new BottomContainerCloseListener(this);
    }


    public final void addComment(DiscussItemModel data) {
        // A reply is attached under its top-level comment: if the tapped item is itself a reply,
        // that item's parent is used. It is inserted right after the tapped item, so replying to
        // index 4 puts the reply at index 5.
        if (data.isReply()) {
            if (getViewModel().adapter.getItems().get(currentPosition).isReply()) {
                getViewModel().adapter.getItems().get(currentPosition).getParent().getReplyComments().add(data);
                data.setParent(getViewModel().adapter.getItems().get(currentPosition).getParent());
            } else {
                getViewModel().adapter.getItems().get(currentPosition).getReplyComments().add(data);
                data.setParent(getViewModel().adapter.getItems().get(currentPosition));

            }
            // The load-more flag moves from the tapped item to the new row below it.
            if (getViewModel().adapter.getItems().get(currentPosition).isShowLoadMore()) {
                getViewModel().adapter.getItems().get(currentPosition).setShowLoadMore(false);
                data.setShowLoadMore(true);
            }
            getViewModel().adapter.addItem(currentPosition + 1, data);
            getViewModel().adapter.notifyDataSetChanged();
        } else {
            // The first comment into an empty list sets viewState to 1; top-level comments go to
            // index 0.
            if (getViewModel().adapter.getItems().size() == 0) {
                getViewModel().stateViewModel.viewState.set(1);
            }
            getViewModel().adapter.addItem(0, data);
            getViewModel().adapter.notifyDataSetChanged();
        }
        // Each inserted comment or reply adds one to the count.
        talkNumber++;
        showCommentCount(talkNumber);


    }

    /**
     * is_comment true starts a top-level comment with type 1 and comment id 0. false replies to
     * model with type 2, so model must then be non-null. Does nothing while the fragment is detached.
     */
    public final void showEditDialog(boolean is_comment, DiscussItemModel model, int position) {
        if (isDetached()) {
            return;
        }
        // While push is unsupported a registration is started instead, whose failure callback
        // refreshes the avatar, and the dialog is not opened.
        if (!PushManagerHolder.getInstance().getPushManager().isSupported()) {
            PushManagerHolder.getInstance().getPushManager().register(getContext(), new AvatarRefreshListener(this));
            return;
        }
        Bundle bundle = new Bundle();

        bundle.putSerializable("model", model);
        // The current draft goes to the dialog as "text" and is written back into inputEdit when
        // the dialog's view is destroyed.
        bundle.putSerializable("text", getBinding().inputEdit.getText().toString());
        currentPosition = position;

        // The target fragment is how the dialog's onActivityResult calls reach this fragment.
        editDialog.setTargetFragment(this, 0);
        if (is_comment) {
            editDialog.setIds(dynamicId, 0);
            editDialog.setType(1);
        } else {
            editDialog.setIds(model.getDynamicId(), model.getCommentId());
            editDialog.setType(2);
        }
        editDialog.setArguments(bundle);
        // -1 keeps the window's own animations instead of the default bottom animation.
        editDialog.setAnimationStyle(-1);
        editDialog.show(getFragmentManager(), DiscussEditDialog.class.getName());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // resultCode 0 is a posted item and 1 is returned draft text. Any failure, such as
            // null data or a null model, is printed and ignored.
            if (resultCode == 0) {
                DiscussItemModel result = (DiscussItemModel) data.getSerializableExtra("model");
                addComment(result);

            } else if (resultCode == 1) {
                String text = data.getStringExtra("text");
                getBinding().inputEdit.setText(text);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onItemClick(DiscussItemModel itemModel, int position) {
        // Tapping an item replies to it at its adapter position.
        showEditDialog(false, itemModel, position);
    }

    public void setDynamicId(long dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setIds(long dynamicId, long commentId) {
        this.dynamicId = dynamicId;
        this.commentId = commentId;
    }
}
