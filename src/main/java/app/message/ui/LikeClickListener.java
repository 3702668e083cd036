package app.message.ui;

import android.content.Intent;
import android.view.View;

import com.velnodor.app.message.like.MessageLikeActivity;

public class LikeClickListener implements View.OnClickListener {

    public final MessageFragment fragment;

    public LikeClickListener(MessageFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        // Request code 102 must match onActivityResult, which marks LIKE read.
        fragment.startActivityForResult(new Intent(fragment.requireActivity(), MessageLikeActivity.class), 102);
    }
}
