/*
 * Holds the JSON Max and Min prices and exposes them as whole numbers.
 */
package mobi.ixlato.network.v1.productfilter.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Statistic(
    @SerializedName("Max")
    var maxPrice : Double,
    @SerializedName("Min")
    var minPrice : Double,
    @SerializedName("isPriceModified")
    var isPriceModified :Boolean=false
):Parcelable
{
    // JvmName is needed because the minPrice property getter already has the JVM name getMinPrice;
    // toInt truncates, so 19.99 gives 19.
    @JvmName("getMinPriceInt")
    fun getMinPrice():Int
    {
        return minPrice.toInt()
    }
    @JvmName("getMaxPriceInt")
    fun getMaxPrice():Int
    {
        return maxPrice.toInt()
    }
}
