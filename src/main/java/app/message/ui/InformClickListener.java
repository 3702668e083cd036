package app.message.ui;

import android.content.Intent;
import android.view.View;

import com.velnodor.app.message.inform.MessageInformActivity;

public class InformClickListener implements View.OnClickListener {

    public final MessageFragment fragment;

    public InformClickListener(MessageFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        // Request code 103 must match onActivityResult, which marks INFORM read.
        fragment.startActivityForResult(new Intent(fragment.requireActivity(), MessageInformActivity.class), 103);
    }
}
