/*
 * Pairs a nullable id string with a nullable integer quantity.
 */
package mobi.ixlato.network.v1.model

data class FacebookEventsModel(
    val id: String?,
    val quantity: Int?
)
