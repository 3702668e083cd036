/*
 * Posted to the view pager after a new adapter is set, so that the first template page is shown.
 */
package pk.oblenex;

public class SelectFirstPageRunnable implements Runnable
{
    public final TemplateListObserver observer;

    public SelectFirstPageRunnable(TemplateListObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        PkTemplateFragment.showPageAt(observer.fragment, 0);
    }
}
