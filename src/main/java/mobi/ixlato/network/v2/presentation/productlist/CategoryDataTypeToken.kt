package mobi.ixlato.network.v2.presentation.productlist

import com.google.gson.reflect.TypeToken
import mobi.ixlato.network.v1.model.CategoryParameters

/**
 * Helper class used for passing type information to Gson for deserialization.
 */
class CategoryDataTypeToken internal constructor() : TypeToken<CategoryParameters>()
