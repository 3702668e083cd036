/*
 * Tab title text that switches to a bold typeface when selected and back to normal otherwise; it
 * keeps a reference to the adapter that built it.
 */
package app.product.list;

import android.content.Context;
import android.graphics.Typeface;

import androidx.appcompat.widget.AppCompatTextView;

public class TabTextView extends AppCompatTextView {

    public final ProductDetailTabAdapter owner;

    public TabTextView(ProductDetailTabAdapter owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        this.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
    }
}
