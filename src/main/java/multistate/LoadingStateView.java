package multistate;

/**
 * The loading state's text.
 */
public interface LoadingStateView {
    LoadingStateView setLoadingMsg(CharSequence msg);
}
