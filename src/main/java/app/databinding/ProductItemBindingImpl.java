/*
 * Writes a UserProduct into a list item: the cover image, the name, a type label and the attitude
 * text with its left drawable. Each setter stores its value, sets one dirty bit and requests a
 * rebind. executeBindings later takes and clears every bit under the lock and updates only the
 * views whose inputs changed. The type label depends on both the SubtitleProvider and the product,
 * and the icon depends on both the IntConverter and the product.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.adapters.ViewBindingAdapters;

import com.velnodor.domain.user.model.UserProduct;

import loadingstate.IntConverter;
import loadingstate.SubtitleProvider;

public class ProductItemBindingImpl extends ProductItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView nameText;

  public ProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps the root into five slots for the next constructor: slot 3 becomes the parent's
    // attitudeText, and slots 0, 1, 2 and 4 become this class's fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.coverImage = (ImageView) bindings[1];
    this.coverImage.setTag(null);
    this.typeText = (TextView) bindings[2];
    this.typeText.setTag(null);
    this.nameText = (TextView) bindings[4];
    this.nameText.setTag(null);
    this.attitudeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 belongs to no variable but lies inside the masks 0xc, 0xd and 0xe, so the next
        // executeBindings runs all three update branches whichever setters were called; this also
        // replaces the all-ones initial value.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only ids 16, 9 and 11, the same ids the setters pass to notifyPropertyChanged; any
    // other id returns false and stores nothing, and a value of the wrong type throws
    // ClassCastException at the cast.
    if (16 == variableId) {
      setAttitudeIcons((IntConverter) variable);
    } else if (9 == variableId) {
      setTypeNames((SubtitleProvider) variable);
    } else if (11 == variableId) {
      setProduct((UserProduct) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAttitudeIcons(@Nullable IntConverter AttitudeIcons) {
    this.mAttitudeIcons = AttitudeIcons;
    synchronized(this) {
      // 0x1 lies only in mask 0xd, so a new converter refreshes just the attitude icon.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setTypeNames(@Nullable SubtitleProvider TypeNames) {
    this.mTypeNames = TypeNames;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setProduct(@Nullable UserProduct Product) {
    this.mProduct = Product;
    synchronized(this) {
      // 0x4 lies in 0xc, 0xd and 0xe, because every updated view reads the product.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the parent constructor is 0, so no observed field exists and
    // this never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing under the lock means a setter that runs while the views are being
      // written sets a fresh bit for the next pass instead of losing it.
      mDirtyFlags = 0;
    }
    IntConverter attitudeIcons = mAttitudeIcons;
    SubtitleProvider typeNames = mTypeNames;
    UserProduct product = mProduct;
    int attitudeIconsAProductattIcon = 0;
    String productProductName = null;
    String typeNamesBProducttype = null;
    String productAttitude = null;
    String productCover = null;

    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xeL) != 0) {
            // With a null product, productType and attIcon fall back to 0 and still go through the
            // provider and the converter, while name, attitude and cover stay null and reach the
            // views as null.
            int productProductType = product != null ? product.productType : 0;
            if (typeNames != null) {
                typeNamesBProducttype = typeNames.getSubtitle(productProductType);
            }
        }
        if ((dirtyFlags & 0xcL) != 0 && product != null) {
            productProductName = product.productName;
            productAttitude = product.attitude;
            productCover = product.cover;
        }
        // Example: after only setAttitudeIcons the flags are 0x1; 0x1 & 0xd is nonzero but 0x1 &
        // 0xc and 0x1 & 0xe are zero, so only setDrawableLeft runs, receiving 0 if the converter
        // is null.
        if ((dirtyFlags & 0xdL) != 0) {
            int productAttIcon = product != null ? product.attIcon : 0;
            if (attitudeIcons != null) {
                attitudeIconsAProductattIcon = attitudeIcons.convert(productAttIcon);
            }
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        ViewBindingAdapters.loadImage(this.coverImage, productCover, 0, false, 0, 0);
        TextViewBindingAdapter.setText(this.nameText, productProductName);
        TextViewBindingAdapter.setText(this.attitudeText, productAttitude);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        TextViewBindingAdapter.setText(this.typeText, typeNamesBProducttype);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        ViewBindingAdapters.setDrawableLeft(this.attitudeText, attitudeIconsAProductattIcon);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attitudeIcons
        flag 1 (0x2L): typeNames
        flag 2 (0x4L): product
        flag 3 (0x8L): null
    flag mapping end*/
}
