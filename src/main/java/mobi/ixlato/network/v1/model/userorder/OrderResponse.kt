/*
 * Generic response extending BaseResponseModel with a Total count read from JSON, starting at 0
 * until set.
 */
package mobi.ixlato.network.v1.model.userorder

import com.google.gson.annotations.SerializedName
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel

open class OrderResponse<T>: BaseResponseModel<T>(){
    @SerializedName("Total")
    private var total = 0

    fun getTotal(): Int {
        return total
    }
}
