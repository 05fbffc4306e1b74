package androidx.databinding;

/**
 * The app's data-binding entry point (normally generated): DataBindingUtil asks it, and through
 * the app module's mapper the mappers that module depends on, for the binding of a layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.privira.ruiyun.DataBinderMapperImpl());
    }
}
