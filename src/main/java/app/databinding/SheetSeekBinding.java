/*
 * Abstract binding for the sheet_seek layout. It holds final references to a title, a cancel
 * label, a list, a number seek bar and that bar's container, plus one bindable SheetSeek value.
 * The setter for that value is left to a subclass. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.sheet_seek and cast the result to this type, so
 * the binding built for that layout must extend this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnodor.app.publish.steps.record.NumSeekBar;
import com.velnodor.app.publish.steps.record.SheetSeek;

public abstract class SheetSeekBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NumSeekBar seekBar;

  @NonNull
  public final LinearLayout seekLayout;

  /**
   * Bindable backing field; its abstract setter below is named setSeek.
   */
  @Bindable
  public SheetSeek mSheet;

  public SheetSeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView cancelText, RecyclerView listView, NumSeekBar seekBar,
      LinearLayout seekLayout) {
    // The views arrive already found in the inflated tree; this constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.cancelText = cancelText;
    this.listView = listView;
    this.seekBar = seekBar;
    this.seekLayout = seekLayout;
  }

  public abstract void setSeek(@Nullable SheetSeek sheet);

  @NonNull
  public static SheetSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast fails if the binding built for this layout is not a subclass of this type.
    return (SheetSeekBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sheet_seek, root, attachToRoot, component);
  }

  @NonNull
  public static SheetSeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned sheet view is not attached to any view
    // group.
    return (SheetSeekBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sheet_seek, null, false, component);
  }
}
