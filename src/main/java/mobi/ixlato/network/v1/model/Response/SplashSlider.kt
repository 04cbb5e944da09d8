/*
 * Innermost splash model, holding the "ImageUrl" value, which is null when absent.
 */
package mobi.ixlato.network.v1.model.Response

import com.google.gson.annotations.SerializedName

data class SplashSlider(
    @SerializedName("ImageUrl")
    var imageUrl: String?
)
