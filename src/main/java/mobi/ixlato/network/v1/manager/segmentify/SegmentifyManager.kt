/*
 * Wraps the Segmentify SDK's page-view and product-view events in an app-level object of the same
 * name. setPageCategory or setPageSubCategory fills the shared pageModel, and sendPageView then
 * sends it as it stands, so a setter must run first. sendProductView builds an SDK ProductModel
 * from a ProductUiModel. Both sends forward the SDK's recommendations to the caller's callback.
 */
package mobi.ixlato.network.v1.manager.segmentify

import com.segmentify.segmentifyandroidsdk.model.PageModel
import com.segmentify.segmentifyandroidsdk.model.ProductModel
import com.segmentify.segmentifyandroidsdk.model.RecommendationModel
import com.segmentify.segmentifyandroidsdk.utils.SegmentifyCallback
import mobi.ixlato.network.v2.presentation.productdetail.model.ProductUiModel

object SegmentifyManager {

    /**
     * Mutable state shared across calls: each setter overwrites the previous values, and every
     * sendPageView sends whatever was set last.
     */
    var pageModel: PageModel = PageModel()

    /**
     * subCategory is cleared here, so one left by an earlier setPageSubCategory call is not
     * sent.
     */
    fun setPageCategory(pageCategory: String) {
        with (pageModel) {
            category = pageCategory
            subCategory = null
            testMode = false
            lang = "TR"
        }
    }

    /**
     * Sets both levels, with the same testMode and lang as setPageCategory, so the two setters
     * differ only in subCategory.
     */
    fun setPageSubCategory(pageCategory: String, pageSubCategory: String) {
        with (pageModel) {
            category = pageCategory
            subCategory = pageSubCategory
            testMode = false
            lang = "TR"
        }
    }

    /**
     * Sends pageModel unchanged and hands the SDK's recommendations straight to callback. Without
     * a prior setter call, the initial PageModel or the last page's values are sent.
     */
    fun sendPageView(callback: SegmentifyCallback<ArrayList<RecommendationModel>>) {
        com.segmentify.segmentifyandroidsdk.SegmentifyManager.sendPageView(pageModel, object : SegmentifyCallback<ArrayList<RecommendationModel>>{
            override fun onDataLoaded(data: ArrayList<RecommendationModel>) {
                callback.onDataLoaded(data)
            }
        })
    }


    fun sendProductView(productDetailModel: ProductUiModel, callback: SegmentifyCallback<ArrayList<RecommendationModel>>) {

        com.segmentify.segmentifyandroidsdk.SegmentifyManager.sendProductView(createProductModel(productDetailModel), object : SegmentifyCallback<ArrayList<RecommendationModel>>{
            override fun onDataLoaded(data: ArrayList<RecommendationModel>) {
                callback.onDataLoaded(data)
            }
        })
    }

    private fun createProductModel(productUiModel: ProductUiModel): ProductModel =
        ProductModel().apply {
            brand = productUiModel.brand
            inStock = productUiModel.isOutOfStock.not()
            oldPrice = productUiModel.secondPrice
            price = productUiModel.firstPrice
            // Uses the variant code of the first size with stock available, or null when no size
            // has stock.
            productId = productUiModel.sizeUiData.firstOrNull {
                it.isStockAvailable }?.variantExternalCode
            // category is always sent empty here, whatever pageModel holds, and noUpdate is fixed
            // at true.
            category = ""
            noUpdate = true
            title = productUiModel.title
            url = productUiModel.shareUrl
            image = productUiModel.images.firstOrNull()
            lang = "TR"
        }

}
