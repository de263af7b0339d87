package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name; the data-binding compiler would generate it. It
 * hands the app's layouts to app.callback.AppDataBinderMapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so DataBindingUtil creates this mapper by name and the app does not call it
     * directly.
     */
    DataBinderMapperImpl() {
        // Only one mapper is added, so only layouts that AppDataBinderMapper knows can be bound
        // through DataBindingUtil.
        addMapper(new app.callback.AppDataBinderMapper());
    }
}
