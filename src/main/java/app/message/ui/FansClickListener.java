package app.message.ui;

import android.content.Intent;
import android.view.View;

import com.velnodor.app.message.fans.MessageFansActivity;

public class FansClickListener implements View.OnClickListener {

    public final MessageFragment fragment;

    public FansClickListener(MessageFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        // Request code 101 must match onActivityResult, which marks FANS read.
        fragment.startActivityForResult(new Intent(fragment.requireActivity(), MessageFansActivity.class), 101);
    }
}
