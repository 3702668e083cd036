/*
 * Shows an approve icon and count bound to an ApproveSensible, and toggles them on tap. bindData
 * stores the bound object and draws it; a click first requires login, then toggleApprove changes
 * the flag and count on the shared object, redraws, and hands the change to the ReportListener or,
 * if none is set, sends it through ApproveApi. Style attributes choose the layout size, the
 * animated icon mode, highlight colors and text color before the children are looked up. onMeasure
 * sizes the view from its children wherever wrap_content is used.
 */
package com.velnodor.app.user.view.approveview;

import app.util.ScreenUtils;

import app.push.TextFormatUtils;

import android.animation.Animator;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.velnodor.app.R;
import com.velnodor.base.view.approveview.ApproveSensible;
import com.velnodor.base.view.listcompanion.model.SimpleData;

import app.push.config.PushManagerHolder;

import app.di.ServiceContainer;

import app.ResourceStyleables;

import app.rx.ResultSubscriber;

import api.ApproveApi;

import report.ApproveReportSubscriber;

public class ApproveView extends LinearLayout implements View.OnClickListener,
        Animator.AnimatorListener {

    public LottieAnimationView animationView;
    public TextView countView;
    public boolean animated;
    public boolean highlighted;
    public ApproveSensible sensible;
    public int unapproveIconRes;
    public int textColor;
    public boolean cancelApprove = true;
    public boolean largeLayout = false;

    public ApproveView(Context context) {
        this(context, null);
    }

    public ApproveView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceStyleables.ApproveView);

        // Read before inflation because largeLayout chooses the layout file, and animated and
        // highlighted feed applyStyle.
        largeLayout = typedArray.getBoolean(2, largeLayout);
        textColor = typedArray.getColor(3, 0);
        animated = typedArray.getBoolean(1, false);
        highlighted = typedArray.getBoolean(0, false);
        typedArray.recycle();

        if ( largeLayout )
            inflate(context, R.layout.approve_view_large, this);
        else
            inflate(context, R.layout.approve_view, this);

        // onMeasure measures the children itself, so there are no baselines to align them on.
        setBaselineAligned(false);
        animationView = (LottieAnimationView) findViewById(2131296536);
        countView = (TextView) findViewById(2131296917);

        applyStyle();

        setOnClickListener(this);
    }

    /**
     * Field initializers run before the constructor body, so this is set before applyStyle and
     * updateView despite appearing after the constructor.
     */
    public int approveIconRes = R.drawable.like_selected;

    public final void applyStyle() {
        unapproveIconRes = highlighted ? R.drawable.like_highlight : R.drawable.like_normal;
        // In animated mode the icon is a 20 dp square showing an animation drawable, and
        // updateView leaves its image alone.
        if ( animated ) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ScreenUtils.dipToPx(20.0F), ScreenUtils.dipToPx(20.0F));
            animationView.setLayoutParams(lp);
            animationView.setImageResource( R.drawable.approve_anim );
        }
        // A textColor of 0 means no attribute was given, so the color follows highlighted; a fully
        // transparent color given as 0 takes this path too.
        if (textColor == 0) {
            countView.setTextColor(getResources().getColor((highlighted ? R.color.approve_count_highlight : R.color.approve_count_normal)));
        } else {
            countView.setTextColor(textColor);
        }
    }

    /**
     * 更新点赞View
     */
    public final void updateView( ApproveSensible sensible ) {
        if ( sensible == null ) return;

        // Static icons apply only when not animated; the animated icon is set by refreshIcon and
        // refreshAnimatedIcon.
        if ( !animated ) {
            animationView.setImageResource(sensible.isApprove() ? approveIconRes : unapproveIconRes);
        }

        countView.setText(sensible.getApproveCount() == 0 ? "" : TextFormatUtils.formatCountWithUnit(sensible.getApproveCount()));
    }

    public ResultSubscriber<SimpleData<Object>> subscription;

    /**
     * 上报点赞动作，有监听时交给监听处理，否则直接请求服务器
     */
    public final void reportApprove( long objId, int type ) {
        // A set listener fully replaces the network request; it gets the same object id and type.
        if ( listener != null ) {
            listener.onApproveReport(objId, type);
        } else {
            requestApprove( objId, type );
        }
    }

    /**
     * 点赞或取消点赞
     */
    public void toggleApprove() {
        ApproveSensible sensible = this.sensible;
        if (sensible == null) return;

        // With cancelApprove false an approved item cannot be unapproved; the tap is ignored
        // without any update.
        if (sensible.isApprove() && !cancelApprove) return;

        // The shared object is changed before the redraw and report, so all three see the new
        // state. For example approved with count 5 becomes unapproved with 4 and is reported with
        // type 0.
        setApproved(!sensible.isApprove());

        updateView(sensible);
        refreshAnimatedIcon();
        reportApprove(sensible.getId(), sensible.isApprove() ? 1 : 0);
    }

    public final void refreshAnimatedIcon() {
        if (!animated) return;
        if (sensible.isApprove()) {
            // The cast needs this drawable to be an AnimationDrawable; any other drawable makes it
            // throw ClassCastException.
            animationView.setImageResource( R.drawable.approve_anim );
            ((AnimationDrawable) animationView.getDrawable()).start();
        } else {
            animationView.setImageResource( R.drawable.unapprove_anim_icon );
        }
    }

    public final void setApproved(boolean approved) {
        sensible.setApprove(approved);
        // Moves the count by one in the direction of the change: 5 becomes 6 on approve and 4 on
        // unapprove.
        int approveCount = sensible.getApproveCount() + (approved ? 1 : -1);
        sensible.setApproveCount(approveCount);
    }

    public final void requestApprove(long objId, int type) {
        // Each request replaces the stored subscriber, so only the latest one is disposed on
        // detach.
        subscription = new ApproveReportSubscriber(this, type);

        // The call runs on the io scheduler and its result reaches the subscriber on the main
        // thread.
        ServiceContainer.get(ApproveApi.class).approve(objId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscription);
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ApproveSensible sensible = this.sensible;
        if (sensible == null) return;
        // Loads the Lottie animation for the current state and rewinds it to its first frame.
        animationView.setAnimation(sensible.isApprove() ? R.raw.approve_lottie : R.raw.unapprove_lottie);
        animationView.setProgress(0);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onClick(View v) {
        // When not logged in the tap only starts login and nothing is toggled.
        if ( !PushManagerHolder.getInstance().getPushManager().isLogin() ) {
            // 如果没有登录，先要求登录
            PushManagerHolder.getInstance().getPushManager().login( getContext() );
            return;
        }

        toggleApprove();
    }

    /**
     * 绑定数据
     *
     * @param sensible 点赞数据
     */
    @BindingAdapter("data")
    public static void bindData(ApproveView view, ApproveSensible sensible) {
        // A null value leaves the previous binding and display untouched.
        if (sensible == null) return;

        view.sensible = sensible;

        view.updateView(sensible);
        // updateView sets the count and, in static mode, the icon; refreshIcon sets the still icon
        // for animated mode.
        view.refreshIcon(sensible);
    }

    public final void refreshIcon(ApproveSensible sensible) {
        if (sensible == null || !animated) return;
        animationView.setImageResource( sensible.isApprove() ? R.drawable.approve_anim_icon : R.drawable.unapprove_anim_icon );
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /**
     * 按子View的宽度之和与最大高度（含子View内边距）测量wrap_content的尺寸
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        int totalWidth = 0, maxHeight = 0;
        for (int i = 0; i < getChildCount(); ++i) {
            View child = getChildAt(i);
            // Children get this view's own specs, so their margins are not subtracted.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // Measured widths already include child padding and are summed. For example, children
            // measured 20px and 30px wide give 50. The height is the largest measured child
            // height, which also includes its vertical padding.
            totalWidth += child.getMeasuredWidth();
            if (maxHeight < child.getMeasuredHeight()) {
                maxHeight = child.getMeasuredHeight();
            }
        }

        // Only a wrap_content dimension uses the child totals; an exact or match_parent one takes
        // the spec size. For example wrap_content width with an exact 48 px height gives the
        // summed child width by 48.
        if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT &&
                getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(totalWidth, maxHeight);
        } else if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(totalWidth, height);
        } else if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(width, maxHeight);
        } else {
            setMeasuredDimension(width, height);
        }
    }

    public void setCancelApprove( boolean cancelApprove ) {
        this.cancelApprove = cancelApprove;
    }

    public interface ReportListener {
        void onApproveReport( long objId, int type );
    }

    public ReportListener listener;
    public void setOnReportListener(ReportListener listener) {
        this.listener = listener;
    }
}
