package androidx.databinding;

/**
 * Made per app by the data-binding compiler: DataBindingUtil looks the app's layouts up through it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brividex.npgt.DataBinderMapperImpl());
  }
}
