/*
 * Registers the app's generated data binding mapper, so that layout lookups reach it through
 * MergedDataBinderMapper.
 */
package androidx.databinding;

/**
 * The mapper that the data binding compiler generates into the app: it hands each layout to the
 * app's own mapper (and, through it, to the mappers of the libraries it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elriren.realestate.DataBinderMapperImpl());
    }
}
