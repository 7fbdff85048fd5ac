package flc.ast.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.common.bean.StkResBean;

/**
 * The type of the favourites list stored as JSON, for PackageListAdapter to parse it with.
 */
public class StkResBeanListType extends TypeToken<List<StkResBean>> {
    /**
     * Subclassing keeps List<StkResBean> readable at run time for Gson.
     */
    public StkResBeanListType(PackageListAdapter adapter) {
    }
}
