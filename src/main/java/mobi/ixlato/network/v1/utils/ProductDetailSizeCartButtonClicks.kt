/*
 * Product detail callbacks for size selection, add-to-cart and out-of-stock taps. Each passes the
 * size options as an ArrayList, so callers need that concrete list type rather than a read-only
 * List.
 */
package mobi.ixlato.network.v1.utils

import java.util.ArrayList

import mobi.ixlato.network.v1.model.Option
import mobi.ixlato.network.v1.model.ProductDetailResult

interface ProductDetailSizeCartButtonClicks {
    fun onClickSelectSize(
        sizeList: ArrayList<Option>,
        productDetailResult: ProductDetailResult,
        isFirst: Boolean
    )

    fun onClickAddToCart(
        productDetailResult: ProductDetailResult,
        isSingleItem: Boolean,
        sizeList: ArrayList<Option>
    )

    fun onClickNoStock(sizeList: ArrayList<Option>, id: Long, externalSystemCode: String)
}
