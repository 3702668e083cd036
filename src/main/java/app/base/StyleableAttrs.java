/*
 * Copies MultiStateLayout's styleable array and attribute indices out of R. Code reading the
 * layout's XML attributes passes the array to obtainStyledAttributes and then looks each attribute
 * up by its index.
 */
package app.base;

import com.velnodor.app.R;

/**
 * MultiStateLayout's attributes and their indices in the styleable.
 */
public final class StyleableAttrs {
    /**
     * This refers to the same array object as R's, not a copy. Each index below is a position in
     * it, so TypedArray lookups must pair these indices with this array.
     */
    public static final int[] MultiStateLayout = R.styleable.MultiStateLayout;
    public static final int MultiStateLayout_viewState = R.styleable.MultiStateLayout_viewState;
    public static final int MultiStateLayout_animateOnViewChanged = R.styleable.MultiStateLayout_animateOnViewChanged;
    public static final int MultiStateLayout_loadingView = R.styleable.MultiStateLayout_loadingView;
    public static final int MultiStateLayout_emptyView = R.styleable.MultiStateLayout_emptyView;
    public static final int MultiStateLayout_errorView = R.styleable.MultiStateLayout_errorView;
    public static final int MultiStateLayout_errorMsg = R.styleable.MultiStateLayout_errorMsg;
    public static final int MultiStateLayout_errorRetryBtnMsg = R.styleable.MultiStateLayout_errorRetryBtnMsg;
    public static final int MultiStateLayout_errorImage = R.styleable.MultiStateLayout_errorImage;
    public static final int MultiStateLayout_loadingMsg = R.styleable.MultiStateLayout_loadingMsg;
    public static final int MultiStateLayout_loadingImage = R.styleable.MultiStateLayout_loadingImage;
    public static final int MultiStateLayout_emptyMsg = R.styleable.MultiStateLayout_emptyMsg;
    public static final int MultiStateLayout_emptyMsg2 = R.styleable.MultiStateLayout_emptyMsg2;
    public static final int MultiStateLayout_emptyActionMsg = R.styleable.MultiStateLayout_emptyActionMsg;
    public static final int MultiStateLayout_emptyImage = R.styleable.MultiStateLayout_emptyImage;
}
