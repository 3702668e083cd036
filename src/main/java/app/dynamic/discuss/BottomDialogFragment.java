/*
 * Base dialog fragment for bottom sheets: public fields and setters configure the window, and
 * createDialog turns them into a Dialog the first time onCreateDialog needs one. Setters therefore
 * have to run before the dialog is built; later changes take effect only after onDestroyView drops
 * the dialog and it is rebuilt. Unless a subclass supplies contentView, the common_bottom layout
 * is inflated and bound to a three-label BottomActionModel, whose rows onClick dispatches to a
 * BottomDialogListener. show re-adds the fragment under a tag, and dismiss skips fragments that
 * are not added.
 */
package app.dynamic.discuss;

import app.databinding.CommonBottomBinding;
import app.model.BottomActionModel;
import app.view.base.BindingDialogFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.R;
import com.velnodor.base.viewmodel.BaseViewModel;

public class BottomDialogFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BindingDialogFragment<VDB, VM> implements View.OnClickListener {
    /**
     * Built lazily by createDialog and cleared in onDestroyView, so each view lifecycle gets a
     * dialog built from the current settings.
     */
    public Dialog dialog;
    public BottomDialogListener listener;
    public String titleText, leftText, rightText;

    /**
     * When set before createDialog it is used as is and the default inflation and binding are
     * skipped; once inflated it is kept for later rebuilds.
     */
    public View contentView = null;

    @Override
    public void dismiss() {
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the state is
        // saved.
        if (getFragmentManager() != null && isAdded()) {
            super.dismissAllowingStateLoss();
        }
    }


    public void createDialog() {
        dialog = new Dialog(getActivity(), R.style.bottom_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        LayoutInflater inflater = getActivity().getLayoutInflater();

        if (contentView == null) {
            contentView = inflater.inflate(R.layout.common_bottom, null);
            CommonBottomBinding binding = DataBindingUtil.bind(contentView);
            binding.setBindableItem(new BottomActionModel(titleText, leftText, rightText));
            if (listener != null) {
                // Row clicks are wired only when a listener already exists at creation time; a
                // listener set later does not reach this binding.
                binding.setClickListener(this);

            }

        }

        //设置contentView
        dialog.setContentView(contentView);
        dialog.setCancelable(true);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        if (notFocusable) {
            // Adds the flag, so any other flags already in lp are kept.
            lp.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }
        if (cancelOnTouchOutside) {
            dialog.setCanceledOnTouchOutside(true);
        } else {
            dialog.setCanceledOnTouchOutside(false);
        }
        // gravity 3 places the dialog at the bottom, 1 at the top, anything else in the center
        if (gravity == 3) {
            lp.gravity = Gravity.BOTTOM;
        } else if (gravity == 1) {
            lp.gravity = Gravity.TOP;
        } else {
            lp.gravity = Gravity.CENTER;
        }


        // 0 picks the default bottom_dialog_animation, -1 leaves the window's animations
        // unchanged, and any other value is used as a style resource; DiscussFragment passes -1
        // for its edit dialog.
        if (animationStyle == 0) {
            dialogWindow.setWindowAnimations(R.style.bottom_dialog_animation);
        } else if (animationStyle != -1) {
            dialogWindow.setWindowAnimations(animationStyle);
        }


        // Zero means not set: width then fills the parent and height wraps the content, so by
        // default the sheet spans the screen width.
        if (widthPx != 0) {
            lp.width = widthPx;

        } else {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (heightPx != 0) {
            lp.height = heightPx;

        } else {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        }
        // ADJUST_RESIZE shrinks the window for the soft keyboard; ADJUST_PAN instead shifts it so
        // the focused field stays visible.
        if (adjustResize) {
            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } else {
            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        }


        // lp was changed in place, so it is written back here for the flag, gravity and size
        // changes to apply.
        dialogWindow.setAttributes(lp);

        // A dim amount of 0 leaves the content behind the dialog undimmed.
        if (!dimBackground) {
            dialogWindow.setDimAmount(0);

        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public int animationStyle = 0;


    public void setAnimationStyle(int animation) {
        animationStyle = animation;

    }

    public int gravity = 3;

    public void setGravity(int g) {
        gravity = g;

    }

    public int heightPx = 0;


    public void setHeight(int h) {
        heightPx = h;

    }

    public int widthPx = 0;

    public void setWidth(int h) {
        widthPx = h;

    }

    public boolean adjustResize = false;


    public void setAdjustResize(boolean adjustResize) {
        this.adjustResize = adjustResize;
    }

    public boolean dimBackground = true;

    @Override
    public void onDestroyView() {
        if (dialog != null) {
            dialog = null;

        }

        super.onDestroyView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog already built for this view lifecycle is reused, so createDialog runs once
        // per lifecycle.
        if (dialog == null) {
            createDialog();
        }
        return dialog;
    }

    public boolean cancelOnTouchOutside = true;

    public void setCancelOnTouchOutside(boolean c) {
        cancelOnTouchOutside = c;

    }

    public boolean hideOnSelect = true;

    public void setHideOnSelect(boolean hideOnSelect) {
        this.hideOnSelect = hideOnSelect;
    }

    @Override
    public void onClick(View v) {
        // Without a listener clicks are ignored. top_text maps to onCopy, middle to onReport and
        // bottom_text to onCancel; other ids do nothing.
        if (listener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.top_text:
                listener.onCopy();
                break;
            case R.id.middle:
                listener.onReport();
                break;
            case R.id.bottom_text:

                listener.onCancel();
                break;

        }

    }

    public void setNotFocusable(boolean b) {
        notFocusable = b;

    }

    public boolean notFocusable = false;

    public void setDimBackground(boolean b) {
        dimBackground = b;
    }


    public void setListener2(BottomDialogListener listener) {
        this.listener = listener;
    }


    /**
     * Builds two transactions from host, removing this fragment and then adding it under tag,
     * each committed allowing state loss. Any exception is printed and swallowed, so the caller
     * never sees an error.
     */
    @Override
    public void show(FragmentManager host, String tag) {
        try {
            // Removing first keeps a fragment that is already in this manager from being added a
            // second time.
            FragmentTransaction transaction = host.beginTransaction();
            transaction.remove(this);

            transaction.commitAllowingStateLoss();
            FragmentTransaction transaction2 = host.beginTransaction();
            transaction2.add(this, tag);
            transaction2.commitAllowingStateLoss();

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Callbacks for the three rows of the default layout, called from onClick.
     */
    public interface BottomDialogListener {
        void onReport();

        void onCancel();

        void onCopy();
    }
}
