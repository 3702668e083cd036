/*
 * Copies one ProductSearch into data-binding observables once, in the constructor. Nothing updates
 * them afterwards, so a changed product needs a new view model. Several fields repeat one source
 * value: url and avatar hold the image, name and title hold the name, and count holds the release
 * date. The score picks the display: a score in the percent range fills score, scoreTotal and
 * content; otherwise the wish text goes to remark and content.
 */
package searchproduct;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import com.velnodor.domain.search.model.ProductSearch;

import app.product.ProductTypes;
import app.push.TextFormatUtils;
import app.util.NumberFormatter;

/**
 * One film in the search results (the All tab's header row and the Films tab), built from a
 * ProductSearch.
 */
public class CommentViewModel {
    public final ObservableLong id = new ObservableLong();
    /**
     * Cover image.
     */
    public final ObservableField<String> url = new ObservableField<>();
    public final ObservableField<String> avatar = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    /**
     * Type and release date, e.g. "电影 2019-10-01".
     */
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> level = new ObservableField<>();
    public final ObservableField<String> count = new ObservableField<>();
    /**
     * Actors.
     */
    public final ObservableField<String> desc = new ObservableField<>();
    /**
     * "好看度85%" with a score, else the wish count, else empty.
     */
    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableField<String> score = new ObservableField<>();
    public final ObservableField<String> scoreTotal = new ObservableField<>();
    public final ObservableInt size = new ObservableInt(12);
    /**
     * The wish count, shown only for films without a score.
     */
    public final ObservableField<String> remark = new ObservableField<>();
    /**
     * Released (pubStatus 1).
     */
    public final ObservableBoolean visible = new ObservableBoolean();

    public CommentViewModel(ProductSearch product) {
        id.set(product.id);
        url.set(product.imageUrl);
        avatar.set(product.imageUrl);
        name.set(product.name);
        title.set(product.name);
        level.set(ProductTypes.getName(product.type));
        count.set(product.pubDate);
        // Without a release date the subtitle is just the type name, with no trailing space. level
        // must be set before this line because it is read here.
        subtitle.set(TextUtils.isEmpty(product.pubDate) ? level.get() : level.get() + " " + product.pubDate);
        desc.set(product.actors);
        visible.set(product.pubStatus == 1);
        // A wish count of zero or less gives an empty string. A larger count is shortened by
        // NumberFormatter with the "%sw" pattern, and "人想看" is appended.
        String wish = product.wishNum > 0 ? NumberFormatter.formatLargeNumber(product.wishNum, "%sw") + "人想看" : "";
        // For a score of 85, score is "85", scoreTotal is "%", content is "好看度85%", and the wish
        // text is dropped.
        if (TextFormatUtils.isPercentInRange(product.score)) {
            score.set(String.valueOf(product.score));
            scoreTotal.set("%");
            remark.set("");
            content.set("好看度" + product.score + "%");
        } else {
            score.set("");
            scoreTotal.set("");
            remark.set(wish);
            content.set(wish);
        }
    }
}
