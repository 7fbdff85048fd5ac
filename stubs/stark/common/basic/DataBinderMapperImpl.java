// Stand-in for the vendor framework's data-binding mapper: none of the layouts the app uses are bound there.
package stark.common.basic;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
