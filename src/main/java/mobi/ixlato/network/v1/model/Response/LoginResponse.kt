/*
 * Generic response envelope with a success flag, a message, an untyped result, error details and
 * an ActionModel.
 */
package mobi.ixlato.network.v1.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import mobi.ixlato.network.v2.data.model.base.ActionModel

class LoginResponse {
    @SerializedName("Success")
    var success = false
        private set

    @SerializedName("Message")
    var message: String? = null
        private set

    /**
     * Because result is Any?, Gson turns it into maps, lists, strings, numbers or booleans rather
     * than a typed model.
     */
    @Expose
    @SerializedName("Result")
    var result: Any? = null

    @Expose
    @SerializedName("Exception")
    var exception: Exception? = null

    @Expose
    @SerializedName("Action")
    var actionModel: ActionModel? = null
}
