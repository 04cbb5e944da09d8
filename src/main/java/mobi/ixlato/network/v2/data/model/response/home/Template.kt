/*
 * Template record holding Content, an optional ContentV2 and an active flag.
 */
package mobi.ixlato.network.v2.data.model.response.home

data class Template(
    val Id: String,
    val Name: String,
    val Content: String,
    val IsActive: Boolean,
    val ContentV2: String?
)
