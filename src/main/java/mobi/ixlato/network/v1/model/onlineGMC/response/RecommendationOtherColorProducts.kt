/*
 * Describes one alternate-color product linked to a recommendation item; Gson fills it, and every
 * field is nullable and defaults to null.
 */
package mobi.ixlato.network.v1.model.onlineGMC.response

import com.google.gson.annotations.SerializedName

/**
 * newDesignArea is typed Any, so Gson stores whatever JSON value appears there as a generic map,
 * list or primitive.
 */
data class RecommendationOtherColorProducts(
    @SerializedName("ColorAttribute")
    val colorAttribute: RecommendationVariantAttribute? = null,
    @SerializedName("FriendlyUri")
    val friendlyUri: String? = null,
    @SerializedName("Id")
    val id: Int? = null,
    @SerializedName("NewDesignArea")
    val newDesignArea: Any? = null,
    @SerializedName("StoreId")
    val storeId: Int? = null,
    @SerializedName("UpdateTime")
    val updateTime: String? = null
)
