/*
 * Bottom-sheet DialogFragment base. onCreateDialog supplies a BottomSheetDialog, and onCreateView
 * inflates the subclass layout into the public rootView. onStart finds the sheet container inside
 * the dialog, gives it a fixed height, expands it and clears its background.
 */
package ui.search;

import androidx.fragment.app.DialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Subclasses supply only the layout; this class sizes the sheet from getPeekHeight() each time
 * onStart() runs.
 */
public abstract class BaseBottomSheetFragment2 extends DialogFragment {

    @LayoutRes
    public abstract int getLayoutId();

    public View rootView;

    public int getPeekHeight() {
        int peekHeight;
        // Integer math with the multiplication first: a 1622 px tall display gives 1622 * 730 /
        // 811 = 1460 px. Dividing first would truncate 730 / 811 to 0.
        peekHeight = getResources().getDisplayMetrics().heightPixels * 730 / 811;
        return peekHeight;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog adds the view itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // Height and peek height get the same value, so the expanded sheet is exactly as tall
            // as its peek.
            layoutParams.height = getPeekHeight();
            bottomSheet.setLayoutParams(layoutParams);
            BottomSheetBehavior behavior  = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(getPeekHeight());
            // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully on each start.
            behavior.setState(3);
        }
        // A transparent container means only the inflated layout's own background is drawn.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
