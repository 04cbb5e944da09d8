package mobi.ixlato.network.v1.model.Response

/**
 * There is no SerializedName here, so Gson matches the JSON key to the property name "Body"
 * exactly.
 */
data class LightingAgreementResponse (
    val Body:String? = null
)
