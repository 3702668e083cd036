/*
 * A text view acting as a follow button for one FollowSensible item. bindFollowable, also the
 * binding adapter for the "data" attribute, stores the item and styles the view from its follow
 * flag. A click first checks the push manager for a login. If logged in, it marks the item
 * followed and restyles the view. It then passes the result to a ReportFollowInfoListener if one
 * is set, or else sends it through UserService on the IO scheduler and observes the result on the
 * main scheduler.
 */
package com.velnodor.app.user.view.followview;

import mainthread.MainScheduler;

import app.di.ServiceContainer;
import app.push.config.PushManagerHolder;

import api.UserService;
import follow.FollowResultObserver;
import app.rx.ResultSubscriber;
import schedulers.IoScheduler;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.velnodor.app.R;
import com.velnodor.base.view.followview.FollowSensible;
import com.velnodor.base.view.listcompanion.model.SimpleData;

public class FollowView extends TextView implements View.OnClickListener {
    public FollowSensible followable;
    public ReportFollowInfoListener reportListener;
    /**
     * Holds the subscriber of the latest follow request; each requestFollow replaces it, and
     * onDetachedFromWindow disposes it.
     */
    public ResultSubscriber<SimpleData<Object>> observer;

    public interface ReportFollowInfoListener {
        void reportFollowInfo(long id, int flag);
    }

    public FollowView(Context context) {
        this(context,null);
    }

    public FollowView(Context context,@Nullable AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
        setGravity(Gravity.CENTER);
    }

    public static FollowSensible getFollowable(FollowView view) {
        return view.followable;
    }

    public static void updateFollow(FollowView view, boolean follow) {
        view.setFollow(follow);
    }

    @Override
    public void onClick(View view) {
        // A logged-out click opens login and stops there, so another click after login is needed
        // to follow.
        if (!PushManagerHolder.getInstance().getPushManager().isLoggedIn()){
            PushManagerHolder.getInstance().getPushManager().login(getContext());
            return;
        }
        toggleFollow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Keeps a pending follow result from reaching a view that is no longer attached; the null
        // check covers views that never sent a request.
        if (observer!=null&&!observer.isDisposed()){
            observer.dispose();
        }
    }

    public final void toggleFollow(){
        // Acts only on an unfollowed item. Trace: isFollow is false, so setFollowViewStatus(true)
        // marks it followed and restyles it; isFollow then reads true and flag 1 is reported. A
        // followed item, or no item, leaves the view unchanged.
        if (followable!=null&&!followable.isFollow()){
            setFollowViewStatus(!followable.isFollow());
            reportFollowInfo(followable.getId(),followable.isFollow()? 1:0);
        }
    }
    public void setFollowViewStatus(boolean isFollow){
        setFollow(isFollow);
        bindFollowable(this,followable);
    }
    public final void reportFollowInfo(long id,int flag) {
        // With a listener set, no request is made from this view.
        if (reportListener!=null){
            reportListener.reportFollowInfo(id,flag);
        }else {
            requestFollow(id,flag);
        }
    }

    public final void requestFollow(long id, int op) {
        observer = new FollowResultObserver(this,op);
        ServiceContainer.get(UserService.class)
                .follow(id,op)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(observer);
    }

    public final void setFollow(boolean follow) {
        if (followable!=null){
            followable.setFollow(follow);
        }
    }
    @BindingAdapter("data")
    public static void bindFollowable(FollowView view, FollowSensible followable) {
        // A null item is ignored, keeping the previous item and style.
        if (followable==null) return;
        view.followable = followable;
        // Followed items show a plain label in dark text on a transparent background; others show
        // a bold white label on the red rounded drawable.
        if (followable.isFollow()){
            view.setText("已关注");
            view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            view.setTextColor(0xff333333);
            view.setBackground(new ColorDrawable(0x00ffffff));
        }else {
            view.setText("关注");
            view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            view.setTextColor(0xffffffff);
            view.setBackground(view.getResources().getDrawable(R.drawable.red_corner_radius_bg));
        }
    }
    public void setReportFollowInfoListener(ReportFollowInfoListener listener) {
        this.reportListener = listener;
    }
}
