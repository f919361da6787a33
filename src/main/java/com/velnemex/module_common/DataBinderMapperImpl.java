/*
 * Maps this module's layout resources to their binding classes. A layout resource id is first
 * turned into a small internal number through a lookup table, then the view's tag is checked
 * against the expected layout tag before the matching binding is built. Reverse lookups turn a tag
 * back into a layout id and a binding id into its name, and the base-adapters mapper is listed as
 * a dependency.
 */
package com.velnemex.module_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnemex.module_common.R;
import bindings.CommonManualAuthorizationDialogBinding;
import bindings.CommonPermissionViewLayoutBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_COMMONMANUALAUTHORIZATIONDIALOG = 1;

    private static final int LAYOUT_COMMONPERMISSIONVIEWLAYOUT = 2;

    /**
     * SparseIntArray.get returns 0 for unknown keys, which is why the internal numbers start at 1
     * and callers test for a value above 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_manual_authorization_dialog, LAYOUT_COMMONMANUALAUTHORIZATIONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_permission_view_layout, LAYOUT_COMMONPERMISSIONVIEWLAYOUT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: a layout id this table does not hold gives 0, skips the whole branch and
        // returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_COMMONMANUALAUTHORIZATIONDIALOG: {
                    // The tag must name this layout with the suffix _0; a known layout id with a
                    // different tag throws instead of returning null.
                    if ("layout/common_manual_authorization_dialog_0".equals(tag)) {
                        return new CommonManualAuthorizationDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_manual_authorization_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONPERMISSIONVIEWLAYOUT: {
                    if ("layout/common_permission_view_layout_0".equals(tag)) {
                        return new CommonPermissionViewLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_permission_view_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The multi-view variant only checks that the first view has a tag; for these two layouts
        // it returns null in every case.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        return BrIdToName.idToName.get(id);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Unknown or null tags map to 0, the same no-layout value used by the lookup above.
        Integer tmpVal = LayoutNameToId.nameToId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    private static class BrIdToName {
        /**
         * Index 0 names the _all id declared in BR.
         */
        static final SparseArray<String> idToName = new SparseArray<>(1);

        static {
            idToName.put(0, "_all");
        }
    }

    private static class LayoutNameToId {
        static final HashMap<String, Integer> nameToId = new HashMap<>(2);

        static {
            nameToId.put("layout/common_manual_authorization_dialog_0", R.layout.common_manual_authorization_dialog);
            nameToId.put("layout/common_permission_view_layout_0", R.layout.common_permission_view_layout);
        }
    }
}
