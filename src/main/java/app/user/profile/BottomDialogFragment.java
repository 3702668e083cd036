package app.user.profile;

import Q.B_2;
import Q.d_2;
import Q.m_2;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.velnodor.app.R;

/**
 * Base for dialogs placed along the bottom edge, at full width with a transparent background.
 */
public class BottomDialogFragment extends d_2 {
  @Override
  public void a(m_2 manager, String tag) {
    // Any exception while showing is printed and swallowed, so a failed show leaves no dialog
    // instead of crashing.
    try {
      B_2 ft = manager.a();
      ft.d(this);
      ft.a();
      super.a(manager, tag);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  @Override
  public void pa() {
    super.pa();
    // With no window, the default layout is kept.
    Window window = Ja().getWindow();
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
