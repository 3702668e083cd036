/*
 * Binds the publish screen layout, which has no variables and no observed fields. The id table
 * maps eighteen view ids to binding indices, mapBindings resolves them, and the constructor hands
 * the views to PublishActivityBinding. invalidateAll and executeBindings only set and clear
 * mDirtyFlags; a rebind updates no view.
 */
package app.databinding;

import android.view.View;

import com.velnodor.app.R;

public class PublishBinding extends PublishActivityBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is kept for the root ConstraintLayout and the ids take indices 1 to 18, so
        // mapBindings needs 19 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preview_tip, 1);
        sViewsWithIds.put(R.id.at_more, 2);
        sViewsWithIds.put(R.id.bt_friend, 3);
        sViewsWithIds.put(R.id.button_container, 4);
        sViewsWithIds.put(R.id.bt_img, 5);
        sViewsWithIds.put(R.id.bt_emoj, 6);
        sViewsWithIds.put(R.id.bt_text, 7);
        sViewsWithIds.put(R.id.emoj_more, 8);
        sViewsWithIds.put(R.id.topic_more, 9);
        sViewsWithIds.put(R.id.tag_more, 10);
        sViewsWithIds.put(R.id.emojiLayout, 11);
        sViewsWithIds.put(R.id.imgLayout, 12);
        sViewsWithIds.put(R.id.friendLayout, 13);
        sViewsWithIds.put(R.id.emoj, 14);
        sViewsWithIds.put(R.id.img, 15);
        sViewsWithIds.put(R.id.friends, 16);
        sViewsWithIds.put(R.id.topics, 17);
        sViewsWithIds.put(R.id.tags, 18);
    }
    // dirty flags; -1 forces the first full bind
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PublishBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is the root plus the eighteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public PublishBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The views go in the parent's
        // parameter order, not index order: the first argument is bindings[17] (topics) and the
        // last is bindings[1] (preview_tip).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[10]
            , (com.velnodor.app.publish.bottomsearch.view.HeditText) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.velnodor.app.publish.base.PToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1, so hasPendingBindings reports true until the next executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variable ids exist; this returns true for any id and value and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every change callback is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags is the whole pass; with no bound values,
            // hasPendingBindings turns false right after.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
