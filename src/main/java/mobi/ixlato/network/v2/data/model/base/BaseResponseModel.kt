/*
 * Generic Gson envelope for API responses: message, success flag, optional exception, action and a
 * typed result.
 */
package mobi.ixlato.network.v2.data.model.base

import com.google.gson.annotations.SerializedName

open class BaseResponseModel<T> {
    @SerializedName("Message")
    var message: String = ""

    @SerializedName("Success")
    var isSuccess: Boolean = false

    /**
     * Private setters stop callers from changing these; Gson fills them by reflection on the
     * fields.
     */
    @SerializedName("Exception")
    var exception: mobi.ixlato.network.v1.model.Exception? = null
        private set

    @SerializedName("Action")
    var action: ActionModel? = null
        private set

    @SerializedName("Result")
    var result: T? = null
        private set

}
