package com.velnodor.base.refreshlayout.constant;

/**
 * States of a refresh layout. Header states (pull down, refresh) and footer states (pull up, load)
 * come in pairs, so a wrapper can turn one side's state into the other's.
 */
public enum RefreshState {
    None(false, false),
    PullDownToRefresh(true, false), PullUpToLoad(false, true),
    PullDownCanceled(true, false), PullUpCanceled(false, true),
    ReleaseToRefresh(true, false), ReleaseToLoad(false, true),
    RefreshReleased(true, false), LoadReleased(false, true),
    Refreshing(true, false), Loading(false, true),
    RefreshFinish(true, false), LoadFinish(false, true);

    public final boolean isHeader;
    public final boolean isFooter;

    RefreshState(boolean isHeader, boolean isFooter) {
        this.isHeader = isHeader;
        this.isFooter = isFooter;
    }

    public RefreshState toFooter() {
        return isHeader ? values()[ordinal() + 1] : this;
    }

    public RefreshState toHeader() {
        return isFooter ? values()[ordinal() - 1] : this;
    }
}
