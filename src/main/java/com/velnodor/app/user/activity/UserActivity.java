/*
 * Hosts a single UserProfileFragment for the user id packed by newIntent. onCreate reads that id
 * back, falling back to 0 when the extra is missing, and puts the fragment into the container
 * view.
 */
package com.velnodor.app.user.activity;

import app.user.profile.UserProfileFragment;

import androidx.fragment.app.FragmentTransaction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velnodor.app.R;
import com.velnodor.base.activity.BaseActivity;

public class UserActivity extends BaseActivity {

    public static Intent newIntent(Context context, long userId) {
        Intent intent = new Intent(context, UserActivity.class);
        intent.putExtra("userId", userId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.content_user_activity);
        // The key "userId" must match the one written in newIntent; without it the fragment gets
        // user id 0.
        UserProfileFragment fragment = UserProfileFragment.newInstance(getIntent().getLongExtra("userId", 0));

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }
}
