/*
 * Mutable holder for a draft's settings: a caption, notes, an item limit with a doubled variant,
 * on/off flags, display strings and a block of stored session and device values. Every field is
 * public, so callers set values through the setters or by writing the fields directly. Getters
 * return what was last assigned, except getPreferredTitle, which falls back to extraB.
 */
package app.model;

import android.text.TextUtils;

/**
 * 草稿设置
 */
public class DraftSettings {

    public String caption;
    public String notes;
    /**
     * Starts at 5, so getDoubleMax returns 10 until this is changed.
     */
    public int maxItems = 5;
    public boolean enabled;
    /**
     * Starts true and has no setter, so only a direct field write changes it.
     */
    public boolean defaultOn = true;

    /**
     * The display strings below start null, and each has a plain setter and getter.
     */
    public String name;
    public String avatar;
    public String cover;
    public String extraA;
    public String extraB;
    public String preferredTitle;
    public String tagOne;
    public String tagTwo;
    public String footerA;
    public String footerB;
    public String footerC;
    public String remark;

    public int getMaxItems() {
        return maxItems;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Plain int multiplication with no cap: 5 gives 10, and a value above Integer.MAX_VALUE / 2
     * wraps to a negative number.
     */
    public int getDoubleMax() {
        return maxItems * 2;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getCaption() {
        return caption;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNotes() {
        return notes;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setExtraA(String extraA) {
        this.extraA = extraA;
    }

    public String getCover() {
        return cover;
    }

    public void setExtraB(String extraB) {
        this.extraB = extraB;
    }

    public String getExtraA() {
        return extraA;
    }

    public void setPreferredTitle(String preferredTitle) {
        this.preferredTitle = preferredTitle;
    }

    public String getExtraB() {
        return extraB;
    }

    public void setTagOne(String tagOne) {
        this.tagOne = tagOne;
    }

    /**
     * 获取优先标题 优先返回preferredTitle，preferredTitle为空时返回extraB
     */
    public String getPreferredTitle() {
        // TextUtils.isEmpty treats null and a zero-length string alike, so a preferredTitle of ""
        // also falls through. extraB is returned as it is, even when it is null too.
        if (TextUtils.isEmpty(preferredTitle)) {
            return extraB;
        }
        return preferredTitle;
    }

    public void setTagTwo(String tagTwo) {
        this.tagTwo = tagTwo;
    }

    public String getTagOne() {
        return tagOne;
    }

    public void setFooterA(String footerA) {
        this.footerA = footerA;
    }

    public String getTagTwo() {
        return tagTwo;
    }

    public void setFooterB(String footerB) {
        this.footerB = footerB;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setFooterC(String footerC) {
        this.footerC = footerC;
    }

    public String getFooterA() {
        return footerA;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFooterB() {
        return footerB;
    }

    public String getFooterC() {
        return footerC;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isDefaultOn() {
        return defaultOn;
    }

    /**
     * Stored values read and written through AppSettings; each holds what was last set.
     */
    public String sessionKey;
    /**
     * latestValue has only a getter, so it changes only through a direct field write. The same
     * holds for regionCode, deviceId, appVersion, channelName, userToken, the two boolean flags,
     * retryCount and lastUpdate below.
     */
    public String latestValue;
    public String valueI;
    public String storedName;
    public String regionCode;
    public String deviceId;
    public String appVersion;
    public String channelName;
    public String userToken;
    public boolean accountKey;
    public boolean refreshToken;
    public int retryCount;
    public int lastUpdate;

    /**
     * Write-only here: this class has no getter for sessionKey, so readers use the public field.
     */
    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getLatestValue() {
        return latestValue;
    }

    /**
     * Reads valueI, the field that setValueI assigns.
     */
    public String getValueIf() {
        return valueI;
    }

    public void setValueI(String valueI) {
        this.valueI = valueI;
    }

    public String getStoredName() {
        return storedName;
    }

    public void setStoredName(String storedName) {
        this.storedName = storedName;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * Returns the accountKey flag, which starts false.
     */
    public boolean hasAccountKey() {
        return accountKey;
    }

    public String getUserToken() {
        return userToken;
    }

    /**
     * Returns the refreshToken flag, which starts false.
     */
    public boolean hasRefreshToken() {
        return refreshToken;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getLastUpdate() {
        return lastUpdate;
    }
}
