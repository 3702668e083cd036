package com.velnodor.domain.user.model;

import androidx.annotation.Keep;

/**
 * Each flag binds by name; a flag not set stays false, Java's default.
 */
@Keep
public class NotifySwitchStatus {

    /**
     * sysSwitchStatus : true
     * likeSwitchStatus : true
     * commentSwitchStatus : true
     * followSwitchStatus : true
     */

    public boolean sysSwitchStatus;
    public boolean likeSwitchStatus;
    public boolean commentSwitchStatus;
    public boolean followSwitchStatus;
}
