package mobi.ixlato.network.v1.model.userorder

/**
 * Without SerializedName, the JSON keys must match these property names exactly.
 */
data class EasyReturnSettings(
    val IsEasyCancelEnabled: Boolean,
    val IsEasyReturnEnabled: Boolean
)
