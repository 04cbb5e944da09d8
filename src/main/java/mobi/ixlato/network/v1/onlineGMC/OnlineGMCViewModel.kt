/*
 * Exposes four recommendation results as read-only LiveData and starts each request through a
 * lazily built repository. Each public method first posts Loading into its private MutableLiveData
 * and then hands that same object to the repository, whose callback later posts Success or Error
 * into it. Single-item and bulk cart adds feed separate streams. A few mutable fields hold screen
 * state alongside these streams.
 */
package mobi.ixlato.network.v1.onlineGMC

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import mobi.ixlato.network.NetWorkApplication
import mobi.ixlato.network.v1.connection.Factories.OnlineGMCFactory
import mobi.ixlato.network.v1.connection.RestControllerFactory
import mobi.ixlato.network.v1.model.onlineGMC.request.RecommendedAllAddedRequestModel
import mobi.ixlato.network.v1.model.onlineGMC.response.RecommendationAddCartResponse
import mobi.ixlato.network.v1.model.onlineGMC.response.RecommendationItemDetailResponseModel
import mobi.ixlato.network.v1.model.onlineGMC.response.RecommendationItemResponseModel
import mobi.ixlato.network.v1.model.onlineGMC.response.RecommendedContainerResponseModel
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v1.utils.Result
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel

class OnlineGMCViewModel : ViewModel() {

    /**
     * Built on first use from the application's ClientPreferences and the onlineGMCFactory
     * obtained from RestControllerFactory.getInstance().
     */
    private val onlineGMCRepository: OnlineGMCRepository by lazy {
        val clientPreferences: ClientPreferences = NetWorkApplication.getClientPreferences()
        val webserviceIxlato: OnlineGMCFactory =
            RestControllerFactory.getInstance().onlineGMCFactory
        OnlineGMCRepository(clientPreferences, webserviceIxlato)
    }
    /**
     * Each private MutableLiveData is written only by this class and by the repository; its public
     * LiveData counterpart is the same object, typed read-only.
     */
    private val _recommendedContainer: MutableLiveData<Result<BaseResponseModel<RecommendedContainerResponseModel>>> =
        MutableLiveData()

    val recommendedContainerLiveData: LiveData<Result<BaseResponseModel<RecommendedContainerResponseModel>>> =
        _recommendedContainer


    private val _recommendedOtherColourProduct: MutableLiveData<Result<RecommendationItemDetailResponseModel>> =
        MutableLiveData()

    val recommendedOtherColourProductLiveData: LiveData<Result<RecommendationItemDetailResponseModel>> =
        _recommendedOtherColourProduct


    private val _recommendedAddCart: MutableLiveData<Result<BaseResponseModel<RecommendationAddCartResponse>>> =
        MutableLiveData()

    val recommendedAddCartLiveData: LiveData<Result<BaseResponseModel<RecommendationAddCartResponse>>> =
        _recommendedAddCart


    private val _recommendedAddAllProductCart: MutableLiveData<Result<BaseResponseModel<RecommendationAddCartResponse>>> =
        MutableLiveData()

    val recommendedAddAllProductsCartLiveData: LiveData<Result<BaseResponseModel<RecommendationAddCartResponse>>> =
        _recommendedAddAllProductCart

    /**
     * The defaults are an empty product model, a colour id of 0 rather than null, and an empty
     * list.
     */
    var changedProduct: RecommendationItemResponseModel = RecommendationItemResponseModel()
    var selectedColorProductId: Int? = 0
    var productList: List<RecommendationItemResponseModel> =
        arrayListOf()


    fun getRecommendedListContainerModel(
        token: String,
        guid: String,
    ) {
        // postValue coalesces pending values: if the response is posted before the main thread
        // dispatches Loading, observers see only the final result.
        _recommendedContainer.postValue(Result.Loading)
        onlineGMCRepository.getRecommendedListContainerModel(
            token,
            guid,
            _recommendedContainer,

            )

    }

    fun getOtherColourForRecommendation(token: String?, productId: String) {
        _recommendedOtherColourProduct.postValue(Result.Loading)
        onlineGMCRepository.getOtherColourForRecommendation(
            token,
            productId,
            _recommendedOtherColourProduct
        )
    }

    fun addOneItemToCart(
        token: String?,
        productItemID: String,
        guid: String,
        variantID: String
    ) {
        _recommendedAddCart.postValue(Result.Loading)
        // Quantity is always 1 for a single add, and variantID is non-null here even though the
        // repository accepts null.
        onlineGMCRepository.addOneItemToCart(
            token = token,
            productItemID = productItemID,
            guid = guid,
            quantity = 1,
            variantID = variantID,
            _recommendedAddToCartLiveData = _recommendedAddCart
        )
    }

    fun addAllItemToCart(
        token: String?,
        recommendedAllProducts: RecommendedAllAddedRequestModel
    ) {

        // Writes to its own stream rather than _recommendedAddCart, so single-add observers do not
        // see bulk results.
        _recommendedAddAllProductCart.postValue(Result.Loading)
        onlineGMCRepository.addAllItemToCart(
            token = token,
            products = recommendedAllProducts,
            _recommendedAddToCartLiveData = _recommendedAddAllProductCart
        )
    }

}
