/*
 * Runs under Robolectric with the plain Application instead of the app's own. It checks that a
 * string resource resolves through the context and that both R classes give the same app_name id.
 */
package com.velnodor.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppResourcesTest {

    @Test
    public void appResourcesLoadByTheirIds() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals("velnodor", context.getString(R.string.app_scheme));
        assertEquals(R.string.app_name, app.R.string.app_name);
    }
}
