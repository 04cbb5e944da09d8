package mobi.ixlato.network.v2.data.model.response.contactpermission

/**
 * Without SerializedName, Gson matches JSON keys to these exact names, so renaming a property
 * breaks parsing.
 */
data class ContactPermissionResponseModel(
    val IsCallPermission: Boolean,
    val IsEmailPermission: Boolean,
    val IsSmsPermission: Boolean
)
