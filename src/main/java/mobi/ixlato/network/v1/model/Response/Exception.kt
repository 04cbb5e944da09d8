/*
 * Holds the error code and message nested in a response. Inside this package the name refers to
 * this class, not kotlin.Exception.
 */
package mobi.ixlato.network.v1.model.Response

import com.google.gson.annotations.SerializedName

class Exception {
    @SerializedName("ErrorCode")
    var errorCode: Int? = null
        private set

    @SerializedName("Message")
    var Message: String? = null
        private set

}
