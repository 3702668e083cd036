package com.velnodor.base.view.approveview;

/**
 * Anything an ApproveView can show and change: its id, whether it is approved, and the count.
 */
public interface ApproveSensible {
    long getId();

    boolean isApprove();

    void setApprove(boolean approve);

    int getApproveCount();

    void setApproveCount(int count);
}
