// Stand-in for the bottom-track library's data-binding mapper: none of the layouts the app uses are bound there.
package com.banshengyanyu.bottomtrackviewlib;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
