/*
 * Runs a TransitCallback inside an otherwise empty activity. start parks the callback in a static
 * map under a fresh id and opens the activity with that id as an extra; onCreate takes it out and
 * calls onTransitStart. Permission and activity results then go to onTransitResult, and a false
 * answer from any of these calls ends the screen.
 */
package com.velnodor.base.transit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.appcompat.app.AppCompatActivity;

import app.navigation2.NavigationUtils;

import transit.TransitCallback;

/**
 * An empty screen that runs a TransitCallback and passes it the permission and activity results.
 */
public class TransitActivity extends AppCompatActivity {
    public static final SparseArray<TransitCallback> pending = new SparseArray<>();
    public static int nextId;

    public TransitCallback callback;

    public static void start(Context context, TransitCallback callback) {
        // Pre-increment makes the first id 1, so the missing-extra default of 0 never matches a
        // stored callback.
        int id = ++nextId;
        pending.put(id, callback);
        NavigationUtils.startIntent(context, new Intent(context, TransitActivity.class).putExtra("transit_id", id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int id = getIntent().getIntExtra("transit_id", 0);
        callback = pending.get(id);
        // Removing the entry means a second onCreate with the same intent finds no callback and
        // finishes.
        pending.remove(id);
        if (callback == null || !callback.onTransitStart(this)) {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The callback gets only the request code, with RESULT_OK and null data; the permission
        // and grant arrays are not passed on.
        if (callback != null && !callback.onTransitResult(this, requestCode, RESULT_OK, null)) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (callback != null && !callback.onTransitResult(this, requestCode, resultCode, data)) {
            finish();
        }
    }
}
