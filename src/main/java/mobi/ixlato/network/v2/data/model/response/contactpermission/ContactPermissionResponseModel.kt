/*
 * Gson reads which contact channels (call, email and SMS) the user permits, each declared as a
 * non-null Boolean.
 */
package mobi.ixlato.network.v2.data.model.response.contactpermission

import com.google.gson.annotations.SerializedName

data class ContactPermissionResponseModel(
    @SerializedName("IsCallPermission")
    val isCallPermission: Boolean,
    @SerializedName("IsEmailPermission")
    val isEmailPermission: Boolean,
    @SerializedName("IsSmsPermission")
    val isSmsPermission: Boolean
)
