/*
 * Base dialog fragment that shows its content in a Material bottom sheet, sized to a fixed share
 * of the screen height and opened fully expanded. onViewCreated hands off to the onCreateContent
 * hook for subclasses. onStart runs after the dialog from onCreateDialog exists, and it resizes
 * and expands the sheet.
 */
package ui.search;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velnodor.base.viewmodel.BaseViewModel;

import app.R;
import app.view.base.BindingDialogFragment;

public class BaseBottomSheetFragment<VDB extends ViewDataBinding, VM extends BaseViewModel>
        extends BindingDialogFragment {
    // The sheet takes a fixed share of the screen height.
    public int getSheetHeight() {
        // The multiply runs before the divide, so integer division truncates only once; for
        // example, a 1622-pixel-high screen gives 1622 * 730 / 811 = 1460.
        return getResources().getDisplayMetrics().heightPixels * 730 / 811;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This hook is called after super.onViewCreated has run, so a subclass overriding
        // onCreateContent can rely on the view setup being done.
        onCreateContent(savedInstanceState);
    }

    public void onCreateContent(Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast holds because onCreateDialog here returns a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        FrameLayout container = (FrameLayout) dialog.getDelegate()
                .findViewById(R.id.design_bottom_sheet);
        if(container != null){
            ViewGroup.MarginLayoutParams layoutParams = (CoordinatorLayout.LayoutParams) container
                    .getLayoutParams();
            // Height and peek height get the same value, so the collapsed sheet is already full
            // size. Setting the state to expanded opens the sheet fully without a drag.
            layoutParams.height = getSheetHeight();
            container.setLayoutParams(layoutParams);
            BottomSheetBehavior<FrameLayout> layoutHost = BottomSheetBehavior.from(container);
            layoutHost.setPeekHeight(getSheetHeight());
            layoutHost.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        // The bottom-sheet container gets a transparent background, so the sheet's default
        // background does not draw around the content.
        dialog.getWindow()
                .findViewById(R.id.design_bottom_sheet)
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
