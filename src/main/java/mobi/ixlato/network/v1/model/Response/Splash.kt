/*
 * Wraps the optional SplashSlider object that Gson reads from the "SplashSlider" key.
 */
package mobi.ixlato.network.v1.model.Response

import com.google.gson.annotations.SerializedName

data class Splash(
    @SerializedName("SplashSlider")
    var splashSlider: SplashSlider?,
)
