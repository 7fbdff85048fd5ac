// Stand-in for the video library's data-binding mapper: none of the layouts the app uses are bound there.
package com.joe.joevideolib;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
