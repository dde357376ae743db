package androidx.databinding;

/** What the data-binding compiler writes for the app: the runtime's mapper, over the app's own. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The app's own mapper is added here, so its layouts resolve through this merged mapper.
        addMapper(new com.welvania.iptv.DataBinderMapperImpl());
    }
}
