/*
 * Runs the recommendation network calls asynchronously through the factory's Retrofit calls and
 * reports each outcome by posting into a MutableLiveData that the caller passes in. Every callback
 * follows one pattern: a non-null body becomes Result.Success, while a null body is routed into
 * onFailure with the response message. HTTP errors and transport failures therefore both end as
 * Result.Error. Because postValue is used, results can arrive from Retrofit's callback thread, and
 * the ViewModel posts Loading into the same LiveData before each call.
 */
package mobi.ixlato.network.v1.onlineGMC

import androidx.lifecycle.MutableLiveData

import mobi.ixlato.network.v1.connection.Factories.OnlineGMCFactory
import mobi.ixlato.network.v1.model.onlineGMC.request.RecommendedAllAddedRequestModel
import mobi.ixlato.network.v1.model.onlineGMC.response.RecommendationAddCartResponse
import mobi.ixlato.network.v1.model.onlineGMC.response.RecommendationItemDetailResponseModel
import mobi.ixlato.network.v1.model.onlineGMC.response.RecommendedContainerResponseModel
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v1.utils.Result
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OnlineGMCRepository(
    private val clientPreferences: ClientPreferences,
    private val gmcFactory: OnlineGMCFactory,
) {

    fun getOtherColourForRecommendation(
        token: String?,
        productId: String,
        _recommendedOtherColourProduct: MutableLiveData<Result<RecommendationItemDetailResponseModel>>
    ) {
        // Retrofit's body() is null for any non-2xx response, so a 404 is passed into onFailure
        // with its HTTP reason phrase as the throwable message, while a 2xx with a parsed body
        // posts Success.
        gmcFactory.getOtherColourForRecommendation(token, productId)
            .enqueue(object : Callback<RecommendationItemDetailResponseModel> {
                override fun onResponse(
                    call: Call<RecommendationItemDetailResponseModel>,
                    response: Response<RecommendationItemDetailResponseModel>
                ) {
                    response.body()?.let { _recommendedOtherColourProduct.postValue(Result.Success(it)) }
                        ?: onFailure(call, Throwable(response.message()))
                }

                override fun onFailure(
                    call: Call<RecommendationItemDetailResponseModel>,
                    t: Throwable
                ) {
                    // Transport failures and null bodies both end here; the error carries an empty
                    // detail model, and the throwable's message is not copied into it.
                    _recommendedOtherColourProduct.postValue(Result.Error(RecommendationItemDetailResponseModel()))
                }
            })
    }

    fun addOneItemToCart(
        token: String?,
        productItemID: String,
        guid: String,
        quantity: Int?,
        variantID: String?,
        _recommendedAddToCartLiveData: MutableLiveData<Result<BaseResponseModel<RecommendationAddCartResponse>>>

    ) {
        // quantity and variantID may be null and are passed on unchanged; the last argument is the
        // same fixed string on every call.
        gmcFactory.addOneItemToCart(
            token,
            productItemID,
            guid,
            quantity,
            variantID,
            "Sepeti Paylaş"
        ).enqueue(object :
            Callback<BaseResponseModel<RecommendationAddCartResponse>> {
            override fun onResponse(
                call: Call<BaseResponseModel<RecommendationAddCartResponse>>,
                response: Response<BaseResponseModel<RecommendationAddCartResponse>>
            ) {


                response.body()?.let { _recommendedAddToCartLiveData.postValue(Result.Success(it)) }
                    ?: onFailure(call, Throwable(response.message()))
            }

            override fun onFailure(
                call: Call<BaseResponseModel<RecommendationAddCartResponse>>,
                t: Throwable
            ) {
                // The error wraps a new BaseResponseModel whose message is the throwable's
                // message, or an empty string when that is null, so observers get a non-null
                // message.
                _recommendedAddToCartLiveData.postValue(Result.Error(BaseResponseModel<RecommendationAddCartResponse>().apply { message = t.message ?: "" }))
            }
        })

    }

    /**
     * Posts to whatever LiveData it is given; the ViewModel hands it a different one than the
     * single-item add, so observers of one do not receive the other's result.
     */
    fun addAllItemToCart(
        token: String?,
        products: RecommendedAllAddedRequestModel?,
        _recommendedAddToCartLiveData: MutableLiveData<Result<BaseResponseModel<RecommendationAddCartResponse>>>
    ) {
        gmcFactory.addAllItemToCart(token, products)
            .enqueue(object : Callback<BaseResponseModel<RecommendationAddCartResponse>> {
                override fun onResponse(
                    call: Call<BaseResponseModel<RecommendationAddCartResponse>>,
                    response: Response<BaseResponseModel<RecommendationAddCartResponse>>
                ) {

                    response.body()?.let { _recommendedAddToCartLiveData.postValue(Result.Success(it)) }
                        ?: onFailure(call, Throwable(response.message()))
                }

                override fun onFailure(
                    call: Call<BaseResponseModel<RecommendationAddCartResponse>>,
                    t: Throwable
                ) {
                    _recommendedAddToCartLiveData.postValue(Result.Error(BaseResponseModel<RecommendationAddCartResponse>().apply { message = t.message ?: "" }))
                }
            })

    }


    fun getRecommendedListContainerModel(
        token: String?,
        guid: String,
        _recommendedProductListLiveData: MutableLiveData<Result<BaseResponseModel<RecommendedContainerResponseModel>>>
    ) {
        // A null token becomes an empty string here, whereas the other methods pass a null token
        // through to the factory.
        gmcFactory.getRecommendedListContainer(token.orEmpty(), guid)
            .enqueue(object : Callback<BaseResponseModel<RecommendedContainerResponseModel>> {
                override fun onResponse(
                    call: Call<BaseResponseModel<RecommendedContainerResponseModel>>,
                    response: Response<BaseResponseModel<RecommendedContainerResponseModel>>
                ) {
                    response.body()?.let { _recommendedProductListLiveData.postValue(Result.Success(it)) }
                        ?: onFailure(call, Throwable(response.message()))
                }

                override fun onFailure(
                    call: Call<BaseResponseModel<RecommendedContainerResponseModel>>,
                    t: Throwable
                ) {
                    _recommendedProductListLiveData.postValue(Result.Error(BaseResponseModel<RecommendedContainerResponseModel>().apply { message = t.message ?: "" }))
                }
            })
    }


}
