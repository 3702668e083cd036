/*
 * A FrameLayout that shows an error, empty, loading or content presentation by toggling child
 * visibility according to an integer state. applyAttributes inflates the three state views from
 * styled attributes and adds them as children while the view is being constructed. onFinishInflate
 * then gathers every other child as content that is visible only in state 1. setViewState is the
 * one place that flips these visibilities, starts or stops the loading AnimationDrawable and
 * notifies the listener. The text, image and click setters find subviews through a per-id cache
 * that is cleared on detach.
 */
package com.velnodor.base.view.stateview;

import multistate.EmptyStateView;
import multistate.ErrorStateView;
import multistate.LoadingStateView;
import multistate.ViewStateSwitcher;

import app.base.LayoutIds;
import app.base.StringIds;
import app.base.StyleableAttrs;
import app.base.ViewIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/**
 * 多状态显示出的基类
 */
@SuppressWarnings("unused")
public   class MultiStateLayout extends FrameLayout implements ViewStateSwitcher, ErrorStateView, EmptyStateView, LoadingStateView {
    /**
     * Called on every setViewState call, including one that repeats the current state. For state 0
     * it receives -1.
     */
    public OnViewStateChangedListener stateListener;
    public boolean animateOnViewChanged;

    public View errorView;
    public Drawable loadingImage;

    /**
     * Maps a subview id to the view found for it. Ids are looked up across the error, empty and
     * loading views in one shared map, so each id is expected to exist in only one of them.
     */
    public SparseArray<View> viewCache = new SparseArray<>();
    public View emptyView;
    public View loadingView;
    /**
     * Values handled by setViewState: -1 shows the error view, 1 shows the content children, 2
     * shows the empty view and 3 shows the loading view. A value of 0 is redirected to -1.
     */
    public int viewState;
    /**
     * Holds the state that was current when the loading view last changed visibility. This happens
     * on entering loading and also on leaving it.
     */
    public int loadingBeforeViewState = 2;
    public View.OnClickListener errorRetryListener;
    public View.OnClickListener emptyActionListener;

    /**
     * Keys are insertion indexes 0, 1, 2 and so on. Only the values are iterated, so the keys
     * carry no meaning.
     */
    public SparseArray<View> extraViews = new SparseArray<>();

    public MultiStateLayout(Context context) {
        this(context, null);
    }

    public MultiStateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs);
    }

    /**
     * Runs from the constructor, before any XML children are added. The three state views
     * therefore become the first children, and onFinishInflate can tell them apart from content by
     * identity. When the layout does not set a state view, a default layout is used.
     */
    public final void applyAttributes(@Nullable AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.MultiStateLayout);

        // The default of 1 starts in the content state. Each state view below stays visible only
        // if it matches this starting state.
        viewState = typedArray.getInt(StyleableAttrs.MultiStateLayout_viewState, 1);
        animateOnViewChanged = typedArray.getBoolean(StyleableAttrs.MultiStateLayout_animateOnViewChanged, false);


        int loadingViewResId = typedArray.getResourceId(StyleableAttrs.MultiStateLayout_loadingView, LayoutIds.layout_loading_view_default);
        int emptyViewResId = typedArray.getResourceId(StyleableAttrs.MultiStateLayout_emptyView, LayoutIds.layout_empty_view_default);
        int errorViewResId = typedArray.getResourceId(StyleableAttrs.MultiStateLayout_errorView, LayoutIds.layout_error_view_default);

        // The errorView null check keeps an error view created earlier from being inflated again
        // if this method is called a second time.
        if (errorViewResId > -1 && errorView == null) {
            errorView = inflater.inflate(errorViewResId, this, false);
            if (viewState != -1) {
                errorView.setVisibility(View.GONE);
            }
            // The view is inflated with this layout as parent but not attached, so its XML layout
            // params are kept. It is then added with those params.
            addView(errorView, errorView.getLayoutParams());
            setErrorMsg(typedArray.getString(StyleableAttrs.MultiStateLayout_errorMsg));
            setErrorRetryMsg(typedArray.getString(StyleableAttrs.MultiStateLayout_errorRetryBtnMsg));
            setErrorImage(typedArray.getDrawable(StyleableAttrs.MultiStateLayout_errorImage));
        }

        if (loadingViewResId > -1 && loadingView == null) {
            loadingView = inflater.inflate(loadingViewResId, this, false);
            if (viewState != 3) {
                loadingView.setVisibility(View.GONE);
            }
            addView(loadingView, loadingView.getLayoutParams());
            setLoadingMsg(typedArray.getString(StyleableAttrs.MultiStateLayout_loadingMsg));
            setLoadingImage(typedArray.getDrawable(StyleableAttrs.MultiStateLayout_loadingImage));
        }

        if (emptyViewResId > -1 && emptyView == null) {
            emptyView = inflater.inflate(emptyViewResId, this, false);
            if (viewState != 2) {
                emptyView.setVisibility(View.GONE);
            }
            addView(emptyView, emptyView.getLayoutParams());
            setEmptyMsg(typedArray.getString(StyleableAttrs.MultiStateLayout_emptyMsg));
            setEmptyMsg2(typedArray.getString(StyleableAttrs.MultiStateLayout_emptyMsg2));
            setEmptyImage(typedArray.getDrawable(StyleableAttrs.MultiStateLayout_emptyImage));
            setEmptyActionMsg(typedArray.getString(StyleableAttrs.MultiStateLayout_emptyActionMsg));
        }

        // The TypedArray must be recycled only after every attribute, including the messages and
        // drawables, has been read.
        typedArray.recycle();
    }

    /**
     * setViewState would find the state unchanged and skip all visibility work. That is why
     * content visibility and the animation are applied by hand here before the listener is
     * notified.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Extra children and the loading animation follow the current state before notifying.
        if (extraViews != null) {
            int visibility = viewState == 1 ? VISIBLE : GONE;
            for (int i = 0; i < extraViews.size(); i++) {
                extraViews.valueAt(i).setVisibility(visibility);
            }
        }
        if (viewState == 3 && loadingImage instanceof AnimationDrawable) {
            ((AnimationDrawable) loadingImage).start();
        }
        // newState equals viewState here, so this call only notifies the listener.
        setViewState(viewState);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the cache means subviews are found again with findViewById after the view is
        // reattached.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        /* Children other than the state views are managed at this level to ensure they are only
           shown when all other state views are hidden. */
        if (getChildCount() > 0) {
            if (extraViews == null) {
                extraViews = new SparseArray<>();
            }
            for (int i = 0; i < getChildCount(); i++) {
                View childAt = getChildAt(i);
                if (childAt != emptyView && childAt != errorView && childAt != loadingView) {
                    // The check by identity excludes the three state views added in
                    // applyAttributes. What remains, such as a RecyclerView declared inside this
                    // layout in XML, becomes content shown only in state 1.
                    extraViews.put(extraViews.size(), childAt);
                }
            }
        }
    }


    /**
     * 加载图
     *
     * @param drawable 图片
     * @return 返回自己
     */
    public LoadingStateView setLoadingImage(@Nullable Drawable drawable) {
        // The drawable is remembered only when the loading view contains the image view. Without
        // it, loadingImage stays null and no animation is started or stopped.
        ImageView imageView = findImageView(loadingView, ViewIds.loading_view_image);
        if (imageView != null) {
            loadingImage = drawable;
            imageView.setImageDrawable(drawable);
            imageView.setVisibility(drawable == null ? View.GONE : VISIBLE);
        }
        return this;
    }

    /**
     * 错误图
     *
     * @param drawable 图片
     * @return 返回自己
     */
    public ErrorStateView setErrorImage(@Nullable Drawable drawable) {
        ImageView imageView = findImageView(errorView, ViewIds.error_view_image);
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
            imageView.setVisibility(drawable == null ? View.GONE : VISIBLE);
        }
        return this;
    }

    /**
     * 空数据图
     *
     * @param drawable 图片
     * @return 返回自己
     */
    public EmptyStateView setEmptyImage(@Nullable Drawable drawable) {
        ImageView imageView = findImageView(emptyView, ViewIds.empty_view_image);
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
            imageView.setVisibility(drawable == null ? View.GONE : VISIBLE);
        }
        return this;
    }

    /**
     * 重试按钮点击
     *
     * @param listener 点击效果
     * @return 返回自己
     */
    @Override
    public ErrorStateView setErrorRetryListener(@Nullable OnClickListener listener) {
        // Passing the listener that is already stored does nothing, so repeated bindings with the
        // same listener cost no view lookup.
        if (errorRetryListener != listener) {
            errorRetryListener = listener;
            TextView textView = findTextView(errorView, ViewIds.error_view_retry);
            if (textView != null) {
                textView.setOnClickListener(errorRetryListener);
            }
        }
        return this;
    }

    /**
     * newState 如果等于当前 state 只是回调.
     */
    public ViewStateSwitcher setViewState(int newState) {
        // A repeat of the current state changes no views and leaves loadingBeforeViewState alone,
        // but it still notifies the listener.
        if (newState == viewState) {
            if (stateListener != null) {
                stateListener.onStateChanged(newState);
            }
            return this;
        }
        // State 0 first becomes -1 through a recursive call, then the error message is replaced
        // with the unknown-state string. The listener therefore sees -1, and viewState is never
        // stored as 0.
        if (newState == 0) {
            setViewState(-1);
            setErrorMsgRes(StringIds.view_state_unknown_msg);
            return this;
        }
        // Each view's visibility is compared before it is set, so only views whose visibility
        // actually changes are touched.
        if (errorView != null) {
            int visibility = newState == -1 ? VISIBLE : GONE;
            if (errorView.getVisibility() != visibility) {
                errorView.setVisibility(visibility);
            }
        }
        if (emptyView != null) {
            int visibility = newState == 2 ? VISIBLE : GONE;
            if (emptyView.getVisibility() != visibility) {
                emptyView.setVisibility(visibility);
            }
        }
        if (loadingView != null) {
            boolean shouldAnimate = newState == 3;
            int visibility = shouldAnimate ? VISIBLE : GONE;
            if (loadingView.getVisibility() != visibility) {
                // This records the previous state on both transitions. Going from 1 to 3 stores 1,
                // and going later from 3 to 2 stores 3. The loading animation runs only while the
                // loading view is visible.
                loadingBeforeViewState = viewState;
                loadingView.setVisibility(visibility);
                if (loadingImage != null && loadingImage instanceof AnimationDrawable) {
                    AnimationDrawable drawable = (AnimationDrawable) loadingImage;
                    if (shouldAnimate) {
                        drawable.start();
                    } else {
                        drawable.stop();
                    }
                }
            }
        }
        // Content children are visible only in state 1. Error, empty and loading all hide them.
        if (extraViews != null && extraViews.size() > 0) {
            int visibility = newState == 1 ? VISIBLE : GONE;
            for (int i = 0; i < extraViews.size(); i++) {
                View child = extraViews.valueAt(i);
                if (child.getVisibility() != visibility) {
                    child.setVisibility(visibility);
                }
            }
        }

        // The state is stored only after all visibility changes, so a listener reading
        // getViewState sees the new state matching what is on screen.
        viewState = newState;
        if (stateListener != null) {
            stateListener.onStateChanged(viewState);
        }

        return this;
    }

    // region 视图查找
    @Nullable
    public final ImageView findImageView(View parentView, @IdRes int imageViewId) {
        // A cache miss falls back to searching parentView. Only non-null results are stored, so a
        // missing image is searched for again on every call.
        ImageView imageView = (ImageView) viewCache.get(imageViewId);
        if (imageView == null && parentView != null) {
            imageView = parentView.findViewById(imageViewId);
            if (imageView != null) {
                viewCache.put(imageViewId, imageView);
            }
        }
        return imageView;
    }

    @Nullable
    public final TextView findTextView(View view, @IdRes int textViewId) {
        TextView textView = (TextView) viewCache.get(textViewId);
        if (textView == null && view != null) {
            textView = view.findViewById(textViewId);
            viewCache.put(textViewId, textView);
        }
        return textView;
    }

    public final void setTextOrHide(CharSequence msg, @Nullable TextView textView) {
        // If msg equals the current text, nothing is done. A null msg leaves the old text in place
        // but hides the view. An empty string is set and then hidden, so passing "" clears and
        // hides the message.
        if (textView != null && !textView.getText().equals(msg)) {
            if (msg != null) {
                textView.setText(msg);
            }
            textView.setVisibility(TextUtils.isEmpty(msg) ? GONE : VISIBLE);
        }
    }

    /**
     * 第二行消息
     *
     * @param msg 消息
     * @return 返回自己
     */
    @Override
    public EmptyStateView setEmptyMsg2(CharSequence msg) {
        setTextOrHide(msg, findTextView(emptyView, ViewIds.empty_view_hint2));

        return this;
    }

    /**
     * 错误消息
     *
     * @param msg 消息
     * @return 返回自己
     */
    @Override
    public ErrorStateView setErrorMsg(CharSequence msg) {
        setTextOrHide(msg, findTextView(errorView, ViewIds.error_view_msg));


        return this;
    }

    /**
     * 错误重试按钮
     *
     * @param msg 消息
     * @return 返回自己
     */
    @Override
    public ErrorStateView setErrorRetryMsg(CharSequence msg) {
        setTextOrHide(msg, findTextView(errorView, ViewIds.error_view_retry));

        return this;
    }

    /**
     * 加载数据消息
     *
     * @param msg 消息
     * @return 返回自己
     */
    @Override
    public LoadingStateView setLoadingMsg(CharSequence msg) {
        setTextOrHide(msg, findTextView(loadingView, ViewIds.loading_view_msg));

        return this;
    }

    /**
     * 错误消息
     *
     * @param res 消息
     * @return 返回自己
     */
    @Override
    public ErrorStateView setErrorMsgRes(@StringRes int res) {
        // Resource id 0 means no message. It becomes an empty string, which setTextOrHide hides.
        if (res == 0) {
            setErrorMsg("");
        } else {
            setErrorMsg(getResources().getString(res));
        }
        return this;
    }


    /**
     * 空数据消息
     *
     * @param msg 消息
     * @return 返回自己
     */
    @Override
    public EmptyStateView setEmptyMsg(CharSequence msg) {
        setTextOrHide(msg, findTextView(emptyView, ViewIds.empty_view_hint));
        return this;
    }

    /**
     * 空数据按钮点击
     *
     * @param listener 点击效果
     * @return 返回自己
     */
    @Override
    public EmptyStateView setEmptyActionListener(@Nullable OnClickListener listener) {
        // Like setErrorRetryListener, this attaches the listener to the empty view's action
        // TextView only when it differs from the stored one.
        if (emptyActionListener != listener) {
            emptyActionListener = listener;
            TextView textView = findTextView(emptyView, ViewIds.empty_view_action);
            if (textView != null) {
                textView.setOnClickListener(listener);
            }
        }
        return this;
    }

    /**
     * 空数据按钮消息
     *
     * @param msg 消息
     * @return 返回自己
     */
    @Override
    public EmptyStateView setEmptyActionMsg(@Nullable CharSequence msg) {
        setTextOrHide(msg, findTextView(emptyView, ViewIds.empty_view_action));
        return this;
    }
    // endregion

    public View getLoadingView() {


        return loadingView;
    }

    public View getErrorView() {
        return errorView;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public int getViewState() {
        return viewState;
    }

    public int getLoadingBeforeViewState() {
        return loadingBeforeViewState;
    }

    public void setLoadingBeforeViewState(int loadingBeforeViewState) {
        this.loadingBeforeViewState = loadingBeforeViewState;
    }

    public interface OnViewStateChangedListener {
        void onStateChanged(int newState);
    }

}
