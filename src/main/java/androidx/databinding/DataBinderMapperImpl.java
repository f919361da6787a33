package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil creates, as the data-binding compiler generates it: the
 * app's mapper and the common module's, with their dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.soldador.idphoto.free.DataBinderMapperImpl());
        addMapper(new com.velnemex.module_common.DataBinderMapperImpl());
    }
}
