/*
 * Description text and condition message read from JSON; each is null when its key is missing.
 */
package mobi.ixlato.network.v2.data.model.response.netpoints

import com.google.gson.annotations.SerializedName

data class Content (

	@SerializedName("DescriptionText") val descriptionText : String?,
	@SerializedName("ConditionMessage") val conditionMessage : String?
)
