/*
 * Shows the picture named by the intent's data and, when confirm is tapped, saves its centre
 * square as a 400 by 400 JPEG in the cache directory. onCreate decodes the picture once into
 * source, which onClick then hands to clip. A saved file's uri comes back with RESULT_OK; cancel,
 * an undecodable picture or a failed write ends the screen with no result set, so the caller gets
 * the platform's default cancelled result.
 */
package com.velnodor.app.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.velnodor.app.R;
import com.velnodor.base.activity.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Crops the picture given as the intent's data to its centre square, as the square frame shows
 * it, and returns the saved file's uri as the result's data.
 */
public class ClipImageActivity extends BaseActivity implements View.OnClickListener {
    public static final int CLIP_SIZE = 400;
    public Bitmap source;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clip_image_activity);
        source = decode(getIntent().getData());
        ((ImageView) findViewById(R.id.clip_image)).setImageBitmap(source);
        findViewById(R.id.clip_cancel).setOnClickListener(this);
        findViewById(R.id.clip_confirm).setOnClickListener(this);
    }

    /**
     * Returns null for a null uri or a failed read; decodeStream can also give null for data it
     * cannot decode, which leaves source null.
     */
    public final Bitmap decode(Uri uri) {
        if (uri == null) return null;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void onClick(View v) {
        // Only confirm with a decoded picture saves anything; every click, cancel included, ends
        // the screen.
        if (v.getId() == R.id.clip_confirm && source != null) {
            File file = clip(source);
            if (file != null) {
                setResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            }
        }
        finish();
    }

    public final File clip(Bitmap bitmap) {
        // For a 1200 by 800 picture: side is 800, the cut starts at x 200 and y 0, and the 800 by
        // 800 square is then scaled to CLIP_SIZE.
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        Bitmap scaled = Bitmap.createScaledBitmap(square, CLIP_SIZE, CLIP_SIZE, true);
        // The millisecond timestamp gives each crop its own file name.
        File file = new File(getCacheDir(), "avatar_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
