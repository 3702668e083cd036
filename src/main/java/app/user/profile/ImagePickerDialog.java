/*
 * Bottom dialog for choosing a photo source. Camera and gallery each start a CameraHelper call
 * with permission handling and then dismiss the dialog. Only the camera path passes a File back,
 * through OnImagePickedListener.
 */
package app.user.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velnodor.app.R;

import app.util.CameraHelper;

import java.io.File;

public class ImagePickerDialog extends BottomDialogFragment implements View.OnClickListener {
  private OnImagePickedListener pickerListener;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.pick_photo_dialog, null);
    view.findViewById(R.id.pick_from_camera).setOnClickListener(this);
    view.findViewById(R.id.pick_from_gallery).setOnClickListener(this);
    view.findViewById(R.id.pick_cancel).setOnClickListener(this);
    return view;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.pick_cancel:
        dismiss();
        break;
      case R.id.pick_from_camera:
        // The callback can run after the dialog is dismissed. It reads pickerListener only then
        // and skips a null listener.
        CameraHelper.captureImageWithPermission(getActivity(), 100, (file) -> {
          if (pickerListener != null) {
            pickerListener.onImagePicked(file);
          }
        });
        dismiss();
        break;
      case R.id.pick_from_gallery:
        // No callback is given here, so this dialog receives no file on the gallery path.
        CameraHelper.pickImageWithPermission(getActivity(), 101);
        dismiss();
        break;
    }
  }

  public void setPickerListener(OnImagePickedListener pickerListener) {
    this.pickerListener = pickerListener;
  }

  public interface OnImagePickedListener {
    void onImagePicked(File file);
  }
}
