// Stand-in for the common resource module's data-binding mapper: none of the layouts the app uses are bound there.
package com.valtaza.common.res;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
