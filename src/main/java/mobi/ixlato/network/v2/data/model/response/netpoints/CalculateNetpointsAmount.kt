/*
 * Response carrying a page link and body content; either is null when its JSON key is absent.
 */
package mobi.ixlato.network.v2.data.model.response.netpoints

import com.google.gson.annotations.SerializedName

data class CalculateNetpointsAmount (

	@SerializedName("PageLink") val pageLink : String?,
	@SerializedName("ContentBody") val contentBody : String?
)
