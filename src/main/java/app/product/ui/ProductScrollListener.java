/*
 * Pauses image loading for the owner fragment while the list is settling after a fling. It resumes
 * loading when the list is idle or being dragged by the user.
 */
package app.product.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.glide.wrapper.ImageLoader;

public class ProductScrollListener extends RecyclerView.OnScrollListener {

    public final ProductFragment owner;

    public ProductScrollListener(ProductFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (newState){
            case RecyclerView.SCROLL_STATE_IDLE:
            case RecyclerView.SCROLL_STATE_DRAGGING:
                ImageLoader.with(owner).resume();
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
            // Any unlisted state also pauses loading.
            default:
                ImageLoader.with(owner).pause();
                break;
        }
    }
}
