/*
 * A bottom sheet style base dialog for the dialogs in this package. show first queues a removal of
 * this fragment and then shows it. onResume restyles the window each time the dialog resumes:
 * transparent background, pinned to the bottom, full width and wrap-content height, with the
 * bottom_dialog animation.
 */
package app.user.profile;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.velnodor.app.R;

public class BottomDialogFragment extends DialogFragment {
  @Override
  public void show(FragmentManager manager, String tag) {
    // The removal is committed ahead of the add done by super.show. Any exception from either step
    // is caught and only printed, so the dialog may then not appear.
    try {
      FragmentTransaction ft = manager.beginTransaction();
      ft.remove(this);
      ft.commit();
      super.show(manager, tag);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    Window window = getDialog().getWindow();
    if (window != null) {
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      WindowManager.LayoutParams params = window.getAttributes();
      params.gravity = Gravity.BOTTOM;
      params.windowAnimations = R.style.bottom_dialog;
      params.width = ViewGroup.LayoutParams.MATCH_PARENT;
      params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      window.setAttributes(params);
    }
  }
}
