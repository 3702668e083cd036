package refresh2;

public interface RefreshHeader extends RefreshComponent {

    /**
     * This is the only member a header adds beyond RefreshComponent.
     */
    boolean delegateNoMoreData(boolean enable);
}
