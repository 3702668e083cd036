/*
 * Comment and reply input dialog opened by DiscussFragment, which sets type, ids, target fragment
 * and the "model" and "text" arguments before show. onCreate reads the arguments, onViewCreated
 * fills the field, hint and avatar and installs a 100-character filter, and the send label hands
 * the text to the view model. When the view model reports success, onEditSucceeded passes the new
 * item to the target fragment, and onSubmitted clears the field, shows a toast and dismisses.
 */
package app.dynamic.discuss;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;

import app.databinding.CommentInputBinding;
import app.session.UserSession;
import app.util.StringUtils;
import app.util.ToastUtils;

import com.velnodor.app.App;
import com.velnodor.app.R;
import com.velnodor.app.dynamic.viewModel.DiscussEditViewModel;
import com.velnodor.domain.dynamic.model.DiscussItemModel;

/**
 * Comment input dialog. It reports back through getTargetFragment().onActivityResult: result code 0 carries
 * "model" after a successful post, and result code 1 carries the trimmed "text" from onDestroyView.
 */
public class DiscussEditDialog extends BottomDialogFragment<CommentInputBinding, DiscussEditViewModel> implements DiscussEditViewModel.EditCallback {


    /**
     * 1 for a top-level comment and 2 for a reply, as set by DiscussFragment.showEditDialog;
     * passed to submit unchanged.
     */
    public int type = 0;
    public long dynamicId = 0, commentId;
    public DiscussItemModel discussItem;
    public final int maxLength = 100;
    public String initialText;

    public static DiscussItemModel getDiscussItem(DiscussEditDialog dialog) {
        return dialog.discussItem;
    }

    public static int getType(DiscussEditDialog dialog) {
        return dialog.type;
    }

    public static long getDynamicId(DiscussEditDialog dialog) {
        return dialog.dynamicId;
    }

    public static long getCommentId(DiscussEditDialog dialog) {
        return dialog.commentId;
    }


    @Override
    public void onDestroy() {
        // DiscussFragment keeps and reuses this instance, so the view references set up in
        // onViewCreated are released here.
        inputEdit = null;
        filters = null;
        super.onDestroy();
    }


    public void setType(int type) {
        this.type = type;
    }

    public EditText inputEdit;

    @Override
    public void onDestroyView() {
        Intent data = new Intent();
        // inputEdit is assigned in onViewCreated, which must have run. The draft is sent even when
        // empty, and an empty one clears the fragment's input field.
        data.putExtra("text", inputEdit.getText().toString().trim());
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(0, 1, data);
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        filters = null;
        super.onDismiss(dialog);
    }

    public MaxLengthFilter[] filters;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        filters = new MaxLengthFilter[]{
                new MaxLengthFilter(maxLength)
        };
        // initialText must be non-null here; DiscussFragment always supplies "text". It is trimmed
        // first, so a draft of only spaces leaves the field empty.
        if (!StringUtils.isEmpty(initialText.trim())) {
            getBinding().inputField.setText(initialText.trim());
        }
        // A non-null item means a reply, so the hint names its author; with a null user the hint
        // is left unchanged.
        if (discussItem != null) {
            if (discussItem.getUser() != null) {
                getBinding().inputField.setHint("回复: " + discussItem.getUser().nickName);

            }
            getBinding().avatarView.setAvatarUrl(UserSession.getInstance().getAvatarUrl());

        } else {
            getBinding().inputField.setHint("发表你的评论");
            getBinding().avatarView.setAvatarUrl(UserSession.getInstance().getAvatarUrl());

        }
        getBinding().labelView.setOnClickListener(new DiscussSendClickListener(this));
        getViewModel().setListener(this);
        inputEdit = getBinding().inputField;
        // The filter is installed after the draft is set, so the initial text is not cut to the
        // limit.
        inputEdit.setFilters(filters);
        inputEdit.requestFocus();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read before super.onCreate; "model" is null for a top-level comment.
        if (getArguments() != null) {
            discussItem = (DiscussItemModel) getArguments().getSerializable("model");
            initialText = getArguments().getString("text");

        }
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onSubmitted(int action) {


        getBinding().inputField.setText("");
        // action 1 is announced as a posted comment and any other value as a posted reply; either
        // way the dialog closes.
        if (action == 1) {
            ToastUtils.showToast(App.getInstance().getApplicationContext(), getString(R.string.discuss_comment_posted));
            dismiss();
        } else {
            ToastUtils.showToast(App.getInstance().getApplicationContext(), getString(R.string.discuss_reply_posted));
            dismiss();

        }

    }

    public void setIds(long dynamicId, long commentId) {

        this.dynamicId = dynamicId;
        this.commentId = commentId;
    }


    public class MaxLengthFilter implements InputFilter {
        public final int maxLength;

        public MaxLengthFilter(int maxLength) {
            this.maxLength = maxLength;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Room left once the replaced range is removed: with maxLength 100, 98 chars in dest
            // and a 2-char selection being replaced, remain is 100 - 96 = 4.
            int remain = maxLength - (dest.length() - (dend - dstart));
            if (remain <= 0) {
                ToastUtils.showToast(App.getInstance().getApplicationContext(), "最多可输入" + maxLength + "字");
                return "";
            }

            // The whole insertion fits, so null keeps the source unchanged.
            if (remain >= end - start) {
                return null;
            }

            // Reached only when the insertion is longer than the room left; remain equals
            // maxLength only when the rest of the field is empty, e.g. pasting 120 chars into an
            // empty field shows the toast and keeps the first 100.
            if (remain == maxLength) {
                ToastUtils.showToast(App.getInstance().getApplicationContext(), "最多可输入" + maxLength + "字");

            }

            int keep = start + remain;

            // If the cut would end on a high surrogate, one char less is kept so a surrogate pair
            // is not split; if that leaves nothing, the insertion is dropped.
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                keep--;
                if (keep == start) {
                    return "";
                }
            }

            return source.subSequence(start, keep);
        }
    }

    @Override
    public void onEditSucceeded(final DiscussItemModel result) {

        final Intent data = new Intent();
        // DiscussFragment reads result code 0 and passes this item to addComment.
        data.putExtra("model", result);
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(0, 0, data);
        }


    }

}
