package com.velnodor.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.FirstLaunchTask;

/**
 * The launcher. A deep link that lands here is taken over by ActivityLifecycleTracker; otherwise
 * FirstLaunchTask leads on to the main screen.
 */
public class WelcomeActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tracker has already routed the link and finished this screen when the app was running.
        if (isFinishing()) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new FirstLaunchTask(this));
    }
}
