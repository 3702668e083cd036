/*
 * Bottom dialog for choosing a gender. Male sends 1 and female sends 2 through
 * UserApi.updateGender. The request passes through ValueHolder, and GenderUpdateObserver handles
 * the result by updating the session and dismissing on success. The chosen value is also posted at
 * once on the LiveDataBus channel "edit_gender", before the server answers.
 */
package app.user.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velnodor.app.R;
import com.velnodor.base.livedatabus.LiveDataBus;
import com.velnodor.base.view.listcompanion.model.SimpleData;

import app.api.UserApi;
import app.di.ServiceContainer;
import app.rx.ResultSubscriber;
import app.rx.ValueHolder;

public class GenderDialog extends BottomDialogFragment implements View.OnClickListener {
  private ResultSubscriber<SimpleData<Object>> genderSubscription;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.gender_selection_dialog, container);
    view.findViewById(R.id.bt_cancel).setOnClickListener(this);
    view.findViewById(R.id.male).setOnClickListener(this);
    view.findViewById(R.id.female).setOnClickListener(this);
    return view;
  }

  private void updateGender(int gender) {
    // Each tap replaces genderSubscription, so only the latest request is disposed in onDestroyView().
    genderSubscription = new GenderUpdateObserver(this, gender);
    ServiceContainer.get(UserApi.class)
      .updateGender(gender)
      .compose(new ValueHolder<>())
      .subscribe(genderSubscription);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Disposing stops GenderUpdateObserver from running after onDestroyView().
    if (genderSubscription != null && !genderSubscription.isDisposed()) {
      genderSubscription.dispose();
    }
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.male:
        // The same value goes to the server and the bus. The bus post does not wait for the
        // request, so listeners see the value even if the update fails.
        updateGender(1);
        LiveDataBus.get().with("edit_gender").setValue(1);
        break;
      case R.id.female:
        updateGender(2);
        LiveDataBus.get().with("edit_gender").setValue(2);
        break;
      case R.id.bt_cancel:
        // Cancel dismisses without sending any request.
        dismiss();
        break;
    }
  }
}
