/*
 * Data binding mapper for five template layouts. getLayoutId turns a root view's tag such as
 * "layout/template_vm_0" into a layout resource id. getDataBinder maps that id to a private code 1
 * to 5 through LAYOUT_IDS, checks the view's tag and builds the matching binding class. Layouts it
 * does not know give 0 or null, and collectDependencies hands the runtime the base adapters mapper
 * as well. convertBrIdToString names the two binding variables, _all and vm.
 */
package app.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.databinding.generated.MultiStateLayoutBinding;
import app.databinding.generated.RecyclerListBindingImpl;
import app.databinding.generated.RefreshLayoutBindingImpl;
import app.databinding.generated.RefreshStateListBindingImpl;
import app.databinding.generated.TemplateViewModelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TemplateBinderMapper extends DataBinderMapper {
    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
     * layout is not one of these five.
     */
    private static final int LAYOUT_TEMPLATE_LIST = 1;
    private static final int LAYOUT_TEMPLATE_REFRESH = 2;
    private static final int LAYOUT_TEMPLATE_REFRESH_STATE_LIST = 3;
    private static final int LAYOUT_TEMPLATE_STATE = 4;
    private static final int LAYOUT_TEMPLATE_VM = 5;

    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(5);

    static {
        LAYOUT_IDS.put(LayoutIds.template_list, LAYOUT_TEMPLATE_LIST);
        LAYOUT_IDS.put(LayoutIds.template_refresh, LAYOUT_TEMPLATE_REFRESH);
        LAYOUT_IDS.put(LayoutIds.template_refresh_state_list, LAYOUT_TEMPLATE_REFRESH_STATE_LIST);
        LAYOUT_IDS.put(LayoutIds.template_state, LAYOUT_TEMPLATE_STATE);
        LAYOUT_IDS.put(LayoutIds.template_vm, LAYOUT_TEMPLATE_VM);
    }

    /**
     * 布局标签到布局 ID 的映射
     */
    private static class LayoutIdLookup {
        /**
         * Keys are tag strings made of "layout/", the layout name and "_0"; each maps to the same
         * layout id that LAYOUT_IDS is keyed by.
         */
        public static final HashMap<String, Integer> LAYOUT_ID_MAP = new HashMap<>(5);

        static {
            LAYOUT_ID_MAP.put("layout/template_list_0", LayoutIds.template_list);
            LAYOUT_ID_MAP.put("layout/template_refresh_0", LayoutIds.template_refresh);
            LAYOUT_ID_MAP.put("layout/template_refresh_state_list_0", LayoutIds.template_refresh_state_list);
            LAYOUT_ID_MAP.put("layout/template_state_0", LayoutIds.template_state);
            LAYOUT_ID_MAP.put("layout/template_vm_0", LayoutIds.template_vm);
        }
    }

    /**
     * 布局变量 ID 到名称的映射
     */
    private static class BrIdLookup {
        /**
         * Only ids 0 and 1 are stored, so convertBrIdToString returns null for any other id.
         */
        public static final SparseArray<String> BR_ID_NAMES = new SparseArray<>(3);

        static {
            BR_ID_NAMES.put(0, "_all");
            BR_ID_NAMES.put(1, "vm");
        }
    }

    @NonNull
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        // Mapper for the base adapters module, returned so the runtime can consult it for layouts
        // outside this list.
        arrayList.add(new DataBinderMapperImpl()); // baseAdapters
        return arrayList;
    }

    // 获取 Layout ID
    @Override
    public int getLayoutId(String tag) {
        // A null tag or an unknown tag both give 0, the same value as no match.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.LAYOUT_ID_MAP.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: LayoutIds.template_state maps to 4, so the view's tag must be
        // "layout/template_state_0" and a MultiStateLayoutBinding is built. An id not in
        // LAYOUT_IDS gives 0, skips every branch and returns null.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root has no tag cannot be matched to its variant, so it fails
            // at once instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_TEMPLATE_LIST) {
                if ("layout/template_list_0".equals(tag)) {
                    return new RecyclerListBindingImpl(component, view);
                }
                // The check uses equals on the whole tag, so the tag of another template or
                // another suffix throws even though the layout id matched.
                throw new IllegalArgumentException("The tag for template_list is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_TEMPLATE_REFRESH) {
                if ("layout/template_refresh_0".equals(tag)) {
                    return new RefreshLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for template_refresh is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_TEMPLATE_REFRESH_STATE_LIST) {
                if ("layout/template_refresh_state_list_0".equals(tag)) {
                    return new RefreshStateListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for template_refresh_state_list is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_TEMPLATE_STATE) {
                if ("layout/template_state_0".equals(tag)) {
                    return new MultiStateLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for template_state is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_TEMPLATE_VM) {
                if ("layout/template_vm_0".equals(tag)) {
                    return new TemplateViewModelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for template_vm is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Never builds a binding for several root views; it only returns null or throws. It throws
        // only when the layout is one of the five and the first view has no tag.
        if (views == null || views.length == 0 || LAYOUT_IDS.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Nullable
    @Override
    public String convertBrIdToString(int id) {
        return BrIdLookup.BR_ID_NAMES.get(id);
    }
}
