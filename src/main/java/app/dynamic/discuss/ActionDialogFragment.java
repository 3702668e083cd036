/*
 * Action sheet whose rows come from a BottomActionModel given through setActions; row clicks reach
 * the inherited onClick, which forwards them to the listener. createDialog copies the hideOnSelect
 * flag into that model.
 */
package app.dynamic.discuss;

import android.os.Bundle;
import android.view.View;

import app.databinding.CommonBottomBinding;
import app.model.BottomActionModel;

import com.velnodor.app.dynamic.model.CommonBottomViewModel;

public class ActionDialogFragment extends BottomDialogFragment<CommonBottomBinding, CommonBottomViewModel> {
    public BottomActionModel actions;

    @Override
    public void createDialog() {
        super.createDialog();
        if (actions != null) {

            actions.hideOnSelect.set(hideOnSelect);
        }


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both the model and a listener are needed, so the view stays unbound when either is
        // missing.
        if (actions != null&&listener != null) {
            getBinding().setBindableItem(actions);
            getBinding().setClickListener(this);

        }

    }

    @Override
    public void onResume() {
        super.onResume();


    }

    public void setActions(BottomActionModel actions) {
        this.actions = actions;
    }
}
