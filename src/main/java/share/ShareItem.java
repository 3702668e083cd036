/*
 * Base for share-menu entries: subclasses supply a title, description, icon and click listener,
 * and may override the empty setters for a result callback and lifecycle owner.
 */
package share;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import sharing.ShareHandler.ShareCallback;

public abstract class ShareItem {
    public void setCallback(ShareCallback callback) {
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract int getIcon();

    public abstract View.OnClickListener getOnClickListener();
}
