/*
 * Builds a product image URL by appending the given path to the live CDN base under
 * "productimages".
 */
package mobi.ixlato.network.v1.favandbasket.util

import mobi.ixlato.network.v1.utils.Constant

object UrlHelper {
    fun getProductImageUrl(imagePath: String): String {
        return "${Constant.LIVE_CDN_PATH}/productimages/$imagePath"
    }
}
