/*
 * Fills the editable profile fields from the extras of a passed Intent.
 */
package com.velnodor.app.user.viewmodel;

import android.app.Application;
import android.content.Intent;

public class UserEditViewModel extends UserBaseViewModel{
    public UserEditViewModel(Application application) {
        super(application);
    }

    public void loadFromIntent(Intent passedIntent) {
        this.nickName.set(passedIntent.getStringExtra("name"));
        // A missing gender extra becomes 0, and missing string extras set null. Counts and other
        // fields keep their values.
        this.gender.set(passedIntent.getIntExtra("gender", 0));
        this.signature.set(passedIntent.getStringExtra("signature"));
        this.avatarUrl.set(passedIntent.getStringExtra("avatarUrl"));
        this.address.set(passedIntent.getStringExtra("address"));
    }
}
