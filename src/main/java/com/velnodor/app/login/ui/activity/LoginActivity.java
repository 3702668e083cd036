/*
 * Hosts the login flow. onCreate sets the layout, lets content draw under a transparent status
 * bar, and places a new LoginFragment in the content frame.
 */
package com.velnodor.app.login.ui.activity;

import fragment.LoginFragment;

import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.velnodor.app.R;

public class LoginActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        setTransparentStatusBar();
        showLoginFragment();
    }
    public final void showLoginFragment() {
        // Places the login fragment into the content frame
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Tagging with the class name lets the fragment be found later with findFragmentByTag.
        transaction.replace(R.id.content_frame, LoginFragment.newInstance(), LoginFragment.class.getName());
        transaction.commit();
    }
    public final void setTransparentStatusBar() {
        // These flags let the layout extend under the status bar, and the fully transparent color
        // makes the bar itself see-through.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(0x00000000);
    }
}
