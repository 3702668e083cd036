/*
 * Maps the three views of a hot-topic layout and accepts a TopicHotInfo, but writes nothing into
 * the views. setTopicHotInfo only stores the value, without setting a dirty bit, notifying
 * listeners or requesting a rebind. executeBindings only consumes the flags, so the index and
 * label views show whatever the layout or other code puts in them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnodor.domain.topic.model.TopicHotInfo;

public class TopicHotBinding2 extends TopicHotBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both slots are found by resource id: index_text as slot 1 and label_text as slot 2. The
        // constructor passes them to the parent as a TextView and a Button respectively.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.index_text, 1);
        sViewsWithIds.put(R.id.label_text, 2);
    }
    public final LinearLayout rootLayout;

    public TopicHotBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots, and slot 0 becomes rootLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TopicHotBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues a first pass. Because executeBindings writes no views, that pass only clears the
        // bit set by invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 49 is the only accepted variable id; any other id returns false.
        if (49 == variableId) {
            setTopicHotInfo((TopicHotInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopicHotInfo(TopicHotInfo TopicHotInfo) {
        // The field changes, but hasPendingBindings stays false unless some other call has set a
        // flag.
        this.mTopicHotInfo = TopicHotInfo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are consumed and nothing else happens, so hasPendingBindings returns false
            // after this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // bit flags marking which bindings must be re-evaluated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
