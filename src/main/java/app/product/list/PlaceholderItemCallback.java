/*
 * Wraps the adapter's item click listener, read once when this callback is built, and checks each
 * clicked holder: a holder whose view is the placeholder card is handed to the card's own click
 * handling, and any other holder goes on to that saved listener.
 */
package app.product.list;

import androidx.cardview.widget.CardView;

import app.recycler.BaseListAdapter;
import app.recycler.BaseViewHolder;

/**
 * A tap on the placeholder card runs the card's own listener; taps on items still reach the
 * adapter's item listener.
 */
public class PlaceholderItemCallback implements BaseListAdapter.ItemClickCallback<BaseViewHolder> {
    public final ProductRankAdapter owner;
    public final BaseListAdapter adapter;
    public final CardView cardView;
    /**
     * Kept in a final field, so a listener set on the adapter after construction is not seen here.
     */
    public final BaseListAdapter.ItemClickCallback itemListener;

    public PlaceholderItemCallback(ProductRankAdapter owner, BaseListAdapter adapter, CardView cardView) {
        this.owner = owner;
        this.adapter = adapter;
        this.cardView = cardView;
        this.itemListener = BaseListAdapter.getItemClickListener(adapter);
    }

    @Override
    public void onItemClick(BaseViewHolder holder, int position) {
        // Compared by identity, so only this exact card view counts as the placeholder.
        if (holder.itemView == cardView) {
            cardView.performClick();
        } else if (itemListener != null) {
            // When the adapter had no listener at construction, taps on items are dropped.
            itemListener.onItemClick(holder, position);
        }
    }
}
