/*
 * Holds the state of a product detail screen and passes its requests to FlProductDetailRepository.
 * Most request methods first set Result.Loading on a private MutableLiveData, then hand that same
 * MutableLiveData to the repository, which posts the outcome; the UI observes only the read-only
 * LiveData views. The productDetail, favorites and paymentOptions holders change only when the
 * matching show method is called. The selected size is kept both in _selectedSize and in
 * sizeVariantId. Store stock results go through a channel exposed as a Flow rather than through
 * LiveData.
 */
package mobi.ixlato.network.v1.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import mobi.ixlato.network.v1.model.FavoriteList
import mobi.ixlato.network.v1.model.Option
import mobi.ixlato.network.v1.model.PaymentOption
import mobi.ixlato.network.v1.model.PaymentOptionResult
import mobi.ixlato.network.v1.model.ProductDetailResult
import mobi.ixlato.network.v1.productdetail.repository.FlProductDetailRepository
import mobi.ixlato.network.v1.utils.Result
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import mobi.ixlato.network.v2.data.model.response.whichstorein.WhichStoreInResponseModel

class FlProductDetailActivityViewModel(
    private val repository: FlProductDetailRepository
) : ViewModel() {

    /**
     * Carries the whole request state for the detail call, while _productDetail below holds only a
     * result passed in through showProductDetailData.
     */
    private val _productDetailData =
        MutableLiveData<Result<BaseResponseModel<ProductDetailResult>>>()
    val productDetailData: LiveData<Result<BaseResponseModel<ProductDetailResult>>> =
        _productDetailData

    private val _productDetail = MutableLiveData<ProductDetailResult>()
    val productDetail: LiveData<ProductDetailResult> = _productDetail

    private val _deleteFavoriteData =
        MutableLiveData<Result<BaseResponseModel<*>>>()
    val deleteFavoriteData: LiveData<Result<BaseResponseModel<*>>> = _deleteFavoriteData

    private val _addToFavoriteData =
        MutableLiveData<Result<BaseResponseModel<*>>>()
    val addToFavoriteData: LiveData<Result<BaseResponseModel<*>>> = _addToFavoriteData

    private val _favoritesData =
        MutableLiveData<Result<BaseResponseModel<FavoriteList>>>()
    val favoritesData: LiveData<Result<BaseResponseModel<FavoriteList>>> = _favoritesData

    private val _favorites = MutableLiveData<FavoriteList>()
    val favorites: LiveData<FavoriteList> = _favorites

    private val _paymentOptions = MutableLiveData<ArrayList<PaymentOption>>()
    val paymentOptions: LiveData<ArrayList<PaymentOption>> = _paymentOptions

    private val _selectedSize = MutableLiveData<Option>()
    val selectedSize: LiveData<Option> = _selectedSize

    /**
     * Mirrors the selected Option's variantID as a string. It is set only in updateSelectedSie and
     * cleared in fetchProductDetailData, so it is null until a size is picked for the current
     * product.
     */
    var sizeVariantId: String? = null

    private val _getPaymentOptions = MutableLiveData<Result<BaseResponseModel<PaymentOptionResult>>>()
    val getPaymentOptions: LiveData<Result<BaseResponseModel<PaymentOptionResult>>> = _getPaymentOptions

    //region Stok Yanıt Channel

    private val storeStockChannel =
        Channel<Result<BaseResponseModel<MutableList<WhichStoreInResponseModel>>>>(Channel.BUFFERED)

    /**
     * receiveAsFlow hands each sent value to just one collector, and the buffered channel holds
     * results sent before anyone collects.
     */
    val storeStockLFlow: Flow<Result<BaseResponseModel<MutableList<WhichStoreInResponseModel>>>> =
        storeStockChannel.receiveAsFlow()
    //endregion


    fun fetchProductDetailData(id: Long, isVariant: Boolean) {
        _productDetailData.value = Result.Loading
        // Clears the size picked for the previous product, so a new product never starts with a
        // stale selection that addToFavorite would send.
        _selectedSize.value = null
        sizeVariantId = null
        if (isVariant) {
            // The repository receives the LiveData itself and replaces the Loading state with its
            // result.
            repository.getProductDetailWithProductVariantId(id, _productDetailData)
        } else {
            repository.getProductDetailWithProductId(id, _productDetailData)
        }
    }

    fun fetchDeleteFavorite(product: ProductDetailResult, productListId: Int) {
        _deleteFavoriteData.value = Result.Loading

        repository.deleteFromFavoriteList(product, productListId, _deleteFavoriteData)
    }

    fun addToFavorite(product: ProductDetailResult, productListId: Int) {
        _addToFavoriteData.value = Result.Loading
        // The whole selected Option is passed, not sizeVariantId, and it is null when no size has
        // been picked.
        val selectedVariantId = _selectedSize.value

        repository.addToFavoriteList(product, productListId, selectedVariantId, _addToFavoriteData)
    }

    fun fetchFavorites() {
        _favoritesData.value = Result.Loading

        repository.getFavouriteList(_favoritesData)
    }

    fun showProductDetailData(result: ProductDetailResult) {
        _productDetail.value = result
    }

    fun showFavoritesData(result: FavoriteList) {
        _favorites.value = result
    }

    fun showPaymentOptions(result: ArrayList<PaymentOption>?) {
        // A null list throws NullPointerException here, because the holder's type does not allow
        // null.
        _paymentOptions.value = result!!
    }

    /**
     * Both size holders are updated together so that sizeVariantId and selectedSize always refer
     * to the same option.
     */
    fun updateSelectedSie(option: Option) {
        sizeVariantId = option.variantID.toString()
        _selectedSize.value = option
    }

    fun getPaymentOptions(price: Double) {
        _getPaymentOptions.value = Result.Loading
        repository.getPaymentOptions(price, _getPaymentOptions)
    }

    /**
     * Each call launches a new coroutine in viewModelScope and returns its Job. The coroutine
     * forwards every Loading, Success and Error value unchanged into storeStockChannel.
     * collectLatest cancels the handling of a value when a newer one arrives, so a send that is
     * still suspended is dropped in favour of the newer result.
     */
    fun getProductStore(productId: Int) = viewModelScope.launch {
        repository.getProductWareHouseStocks(productId).collectLatest {
            when (it) {
                is Result.Error -> storeStockChannel.send(it)
                Result.Loading -> storeStockChannel.send(it)
                is Result.Success -> storeStockChannel.send(it)
            }
        }
    }
}
