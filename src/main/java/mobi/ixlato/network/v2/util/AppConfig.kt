/*
 * Shared mutable sizing settings; screenWidthPixel stays 0 until assigned, so both helpers return
 * 0 before then.
 */
package mobi.ixlato.network.v2.util

object AppConfig {
    private const val screenRatio = 0.65
    var productListMultiplier:Double = 1.0
    var productDetailMultiplier:Double = 1.0
    var screenWidthPixel:Int = 0
    var productDetailZoomMultiplier:Double = 1.5
    var summaryVersion:String = "v1"

    fun getWidth(multiplier:Double) : Int {
        return (screenWidthPixel * multiplier).toInt()
    }

    /**
     * Width times multiplier times 0.65, truncated: 1000 px at 1.0 gives 650.
     */
    fun getHeight(widthPixel: Int = screenWidthPixel, multiplier:Double) : Int {
        return (widthPixel * multiplier * screenRatio).toInt()
    }
}
