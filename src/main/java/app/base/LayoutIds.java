/*
 * Copies layout resource ids out of R as constants, so base code can reach the list, refresh,
 * state and view-model templates and the default loading, empty and error views through one class.
 */
package app.base;

import com.velnodor.app.R;

/**
 * Layout ids of the base templates and the default state views.
 */
public final class LayoutIds {
    public static final int template_list = R.layout.template_list;
    public static final int template_refresh = R.layout.template_refresh;
    public static final int template_refresh_state_list = R.layout.template_refresh_state_list;
    public static final int template_state = R.layout.template_state;
    public static final int template_vm = R.layout.template_vm;
    public static final int layout_loading_view_default = R.layout.layout_loading_view_default;
    public static final int layout_empty_view_default = R.layout.layout_empty_view_default;
    public static final int layout_error_view_default = R.layout.layout_error_view_default;
}
