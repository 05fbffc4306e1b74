/*
 * Data-binding mapper that knows one layout. It turns a layout resource id into an internal index,
 * checks the root view's tag against the expected string, and builds the matching binding; other
 * layouts yield null. It also resolves tags back to layout ids, lists the base-adapters mapper as
 * a dependency, and names binding ids.
 */
package com.privira.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privira.base.databinding.FragmentTemplateListBindingImpl;
import com.wuhanyixing.ruiyun.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Indexes start at 1 because SparseIntArray.get returns 0 for absent keys, so 0 means an
     * unknown layout.
     */
    private static final int LAYOUT_FRAGMENTTEMPLATELIST = 1;
    public static final SparseIntArray viewLayoutIds;
    static {
        SparseIntArray a = new SparseIntArray(1);
        a.put(
                R.layout.fragment_template_list,
                LAYOUT_FRAGMENTTEMPLATELIST
        );

        viewLayoutIds = a;
    }

    @Override
    public List<DataBinderMapper> collectDependencies () {
        ArrayList<DataBinderMapper> l = new ArrayList<>(1);
        l.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return l;
    }

    @Override
    public ViewDataBinding getDataBinder (DataBindingComponent c, View v, int layoutId) {
        int i = viewLayoutIds.get(layoutId);
        if (i > 0) {
            Object t = v.getTag();
            if (t == null)
                throw new RuntimeException("view must have a tag");
            switch (i) {
                case LAYOUT_FRAGMENTTEMPLATELIST: {
                    // The tag must match exactly; a tagged view with any other tag throws instead
                    // of returning null.
                    if ("layout/fragment_template_list_0".equals(t))
                        return new FragmentTemplateListBindingImpl(c, v);
                    throw new IllegalArgumentException("The tag for fragment_template_list is invalid. Received: " + t);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder (DataBindingComponent c, View[] v, int layoutId) {
        // Returns null in all cases; for a known layout with a non-empty array it first throws if
        // the first view has no tag.
        if (v != null && v.length!=0 && viewLayoutIds.get(layoutId)>0)
            if(v[0].getTag() == null)
                throw new RuntimeException("view must have a tag");
        return null;
    }

    @Override
    public int getLayoutId (String tag) {
        if (tag == null)
            return 0;
        Integer n = LayoutIdMap.layoutIds.get(tag);
        // Unknown tags and a null tag both map to 0.
        return n != null ? n : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0 is registered, so any other id yields null.
        String a = BrIdMap.brNames.get(id);
        return a;
    }

    public static class LayoutIdMap{
        public static final HashMap<String, Integer> layoutIds;
        static {
            HashMap<String, Integer> l = new HashMap<>(1);
            l.put("layout/fragment_template_list_0",
                    R.layout.fragment_template_list);

            layoutIds = l;
        }

        private LayoutIdMap() {}
    }

    public static class BrIdMap {
        public static final SparseArray<String> brNames;
        static {
            SparseArray<String> _n = new SparseArray<>(1);
            _n.put(0,"_all");
            brNames = _n;
        }

        private BrIdMap() {}
    }

}
