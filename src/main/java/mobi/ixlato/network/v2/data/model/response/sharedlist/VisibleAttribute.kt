/*
 * Attribute option with a code, name and image URL, read by Gson under the property names as
 * written.
 */
package mobi.ixlato.network.v2.data.model.response.sharedlist

data class VisibleAttribute(
    val AttributeOptionCode: String,
    val CodeName: String,
    val ImageUrl: String
)
