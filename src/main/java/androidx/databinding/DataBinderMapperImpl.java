package androidx.databinding;

/**
 * The root mapper the data binding build step generates: DataBindingUtil finds every layout's
 * binding through the app's mapper (com.zenmeren.uaresafe.DataBinderMapperImpl), which names the
 * library mappers it depends on. The app's mapper is named by package and loaded when first
 * asked, the way MergedDataBinderMapper loads feature-module mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.zenmeren.uaresafe");
    }
}
