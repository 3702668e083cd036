package refresh2;

public interface RefreshFooter extends RefreshComponent {

    /**
     * This is the only member a footer adds beyond RefreshComponent.
     */
    boolean delegateNoMoreData(boolean enable);
}
