/*
 * Holds the fourteen views of a header layout and four bindable values, with the setters for three
 * of them left to a concrete subclass, and provides static inflate helpers. The constructor only
 * stores the views it is given; nothing here observes values or applies them to views. Overloads
 * without a component pass DataBindingUtil's default component. Every inflate path loads the same
 * layout through ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.view.ScoreTextView;
import com.velnodor.domain.dynamic.model.GengInfoModel;

public abstract class GengInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final LinearLayout scoreRow;
    @NonNull
    public final ScoreTextView scoreView;
    @NonNull
    public final LinearLayout actionRow;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final TextView commentCountText;
    @NonNull
    public final TextView forwardCountText;
    @NonNull
    public final TextView sourceText;
    @NonNull
    public final LinearLayout extraRow;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView replyText;
    @NonNull
    public final TextView dateText;
    /**
     * Public and marked bindable so layout expressions can read it; this class only declares it.
     */
    @Bindable
    public String infoValue;
    @Bindable
    public String infoExtra;
    @Bindable
    public GengInfoModel gengInfo;
    @Bindable
    public String infoLabel;

    /**
     * The views arrive in this parameter order and are stored one to one. A subclass must pass
     * them in the same order, and the declared types only partly catch mistakes because nine of
     * them are plain TextViews.
     */
    public GengInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText, TextView timeText, LinearLayout scoreRow
        , ScoreTextView scoreView, LinearLayout actionRow, ImageView avatarImage
        , TextView likeCountText, TextView commentCountText, TextView forwardCountText
        , TextView sourceText, LinearLayout extraRow, TextView detailText, TextView replyText
        , TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.timeText = timeText;
        this.scoreRow = scoreRow;
        this.scoreView = scoreView;
        this.actionRow = actionRow;
        this.avatarImage = avatarImage;
        this.likeCountText = likeCountText;
        this.commentCountText = commentCountText;
        this.forwardCountText = forwardCountText;
        this.sourceText = sourceText;
        this.extraRow = extraRow;
        this.detailText = detailText;
        this.replyText = replyText;
        this.dateText = dateText;
    }

    public abstract void setInfoValue(@Nullable String infoValue);

    public abstract void setInfoExtra(@Nullable String infoExtra);

    public abstract void setGengInfo(@Nullable GengInfoModel gengInfo);

    @NonNull
    public static GengInfoBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the overload that takes one is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GengInfoBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root,
                                          boolean attachToRoot,
                                          @Nullable Object component) {
        // The cast assumes the layout binds to this type, since inflateInternal returns the base
        // binding.
        return (GengInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_play_stem_list_header, root, attachToRoot, component);
    }

    @NonNull
    public static GengInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GengInfoBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object component) {
        // No parent is given, so the view is inflated unattached and the caller adds it to a
        // hierarchy.
        return (GengInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_play_stem_list_header, null, false, component);
    }
}
