/*
 * Dialog button handler from the settings screen. On any button it builds an in-app URL for the
 * home path with type 1 and navigates there through the deep-link router.
 */
package Qd;

import android.content.DialogInterface;

import app.navigation2.NavigationUtils;

import com.velnodor.app.user.setting.SettingActivity;

import router.DeepLinkRouter;

public class HomeNavigateListener implements DialogInterface.OnClickListener {
    public final SettingActivity activity;

    public HomeNavigateListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        DeepLinkRouter.route(NavigationUtils.buildAppUrl("/home", "type", "1")).navigate();
    }
}
