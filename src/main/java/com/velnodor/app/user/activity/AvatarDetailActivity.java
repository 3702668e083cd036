/*
 * Shows one avatar image full size. The URL comes from the launching intent's "url" extra and is
 * loaded through the image loader wrapper into a single ImageView. A click on the one registered
 * view leaves the screen.
 */
package com.velnodor.app.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.glide.wrapper.ImageLoader;
import app.glide.wrapper.ImageRequest;
import com.velnodor.app.R;
import com.velnodor.base.activity.BaseActivity;

/**
 * 我-个人信息 查看大图
 */
public class AvatarDetailActivity extends BaseActivity implements View.OnClickListener {

    public ImageView avatarView;

    public final void loadAvatar(String avatarUrl) {
        // A null or empty URL leaves the image view untouched and starts no request.
        if (TextUtils.isEmpty(avatarUrl)) {
            return;
        }

        ((ImageRequest) ImageLoader.with(this).newRequest().load(avatarUrl)).into(avatarView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.avatar_detail_activity);

        avatarView = findViewById(2131296538);
        findViewById(2131296541).setOnClickListener(this);

        // Guards against a missing intent before reading the extra.
        if (getIntent() != null) {
            loadAvatar(getIntent().getStringExtra("url"));
        }
    }


    @Override
    public void onClick(View v) {
        // Every click reaching this listener goes back; only one view registers it.
        onBackPressed();
    }
}
