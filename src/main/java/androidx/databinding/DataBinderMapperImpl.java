package androidx.databinding;

/**
 * The app's mapper that DataBindingUtil loads: app.AppDataBinderMapper, and through its
 * dependencies app.base.TemplateBinderMapper and the base adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.AppDataBinderMapper());
    }
}
