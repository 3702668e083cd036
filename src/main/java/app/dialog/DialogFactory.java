/*
 * Shows a progress spinner centred in a dialog fragment whose window is see-through. DialogBuilder
 * creates the fragment and sets whether it can be cancelled, and show(FragmentManager) adds it
 * under a fixed tag.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * The progress dialog a request shows while it runs: a spinner on a clear window.
 */
public class DialogFactory extends DialogFragment {

    public void show(FragmentManager manager) {
        // The class name is used as the fragment tag, so findFragmentByTag with that name finds a
        // shown instance.
        show(manager, DialogFactory.class.getName());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        FrameLayout content = new FrameLayout(requireContext());
        // WRAP_CONTENT with Gravity.CENTER keeps the spinner at its own size in the middle of the
        // frame.
        content.addView(new ProgressBar(requireContext()),
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        dialog.setContentView(content);
        // The background is cleared only when a window exists; the transparent drawable removes
        // the dialog's frame so only the spinner shows.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    public static class DialogBuilder {
        /**
         * Defaults to true: back press and outside taps close the dialog unless set to false.
         */
        public boolean cancelable = true;

        public DialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogFactory build() {
            DialogFactory dialog = new DialogFactory();
            // DialogFragment applies this setting to the dialog it creates, so setting it before
            // show is enough.
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
