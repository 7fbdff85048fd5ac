/*
 * Data binding mapper for a module with no binding layouts of its own. The tag-requirement and
 * layout-id tables are empty, so both getDataBinder methods return null. Real lookups defer to the
 * two dependency mappers returned by collectDependencies. The only BR id is 0, mapped to _all.
 */
package com.torsato.adjust.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray tagRequirements = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0.
    String localVal = BrIdHolder.brIds.get(localId);
    return localVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    switch (layoutId) {
      default: {
        // SparseIntArray.get yields 0 for unknown keys, so with the empty table every layoutId
        // gives 0 and the check passes.
        int requirement = tagRequirements.get(layoutId);
        if(requirement > 0 && view.getTag() == null) {
          // The layout match but we can't find the tag because is null
            throw new RuntimeException("view must have a tag");
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty view arrays have no root to inspect, so null is returned before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    switch (layoutId) {
      default: {
        int requirement = tagRequirements.get(layoutId);
        // Only the first view's tag is checked, as in the single-view variant.
        if(requirement > 0 && views[0].getTag() == null) {
          // The layout match but we can't find the tag because is null
            throw new RuntimeException("view must have a tag");
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags and unknown tags both map to 0; with layoutIds empty, every tag does.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class BrIdHolder {
    public static final SparseArray<String> brIds = new SparseArray<String>(1);

    static {
      brIds.put(0, "_all");
    }
  }

  public static class LayoutIdHolder {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
