/*
 * Data-binding mapper for the vpn module with no layout entries of its own. Both layout lookup
 * tables start empty, so getDataBinder returns null and getLayoutId returns 0, while
 * convertBrIdToString names ids from InnerBrLookup.
 */
package com.zenmeren.vpn;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl
        extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key, and the code below treats a 0 result as no
     * layout.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Adds the androidx base adapters mapper so the data-binding framework also consults it.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(
            DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A positive id requires the view to carry a tag. In every other case the call ends by
            // returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Guards the views[0] access below, so a null or empty array returns null at once.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) DataBinderMapperImpl$InnerLayoutIdLookup.sKeys.get(tag);
        // An unknown tag gets null from the map, and this line returns 0 instead of unboxing that
        // null.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        String tmpVal = (String) DataBinderMapperImpl$InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }
}
