/*
 * Backs the gift card usage screen. Calculating, using and deleting each post Loading, then give
 * GiftCartUsageRepository a private MutableLiveData to post Success or Error into. Screens observe
 * the read-only views. Separately, the UI fills the public usedAmount and cardInitialPoint.
 * calculate() derives remainingAmount from them, and useGiftAmount sends whatever usedAmount holds
 * at call time.
 */
package mobi.ixlato.network.v1.giftCart.giftCartUsage

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import mobi.ixlato.network.v1.connection.RestControllerFactory
import mobi.ixlato.network.v1.model.giftCart.GiftAmountUseRequest
import mobi.ixlato.network.v1.model.giftCart.GiftCardCalculateRequest
import mobi.ixlato.network.v1.utils.format
import mobi.ixlato.network.v1.utils.Result
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel

@StabilityInferred(parameters = 0)
class GiftCartUsageViewModel : ViewModel(){

    /**
     * Created lazily on the first request.
     */
    private val giftCartUsageRepository: GiftCartUsageRepository by lazy {
        GiftCartUsageRepository(RestControllerFactory.getInstance().giftCartFactory)
    }

    private val _calculateGiftAmount =
        MutableLiveData<Result<BaseResponseModel<Double>>>()

    private val _useGiftAmount =
        MutableLiveData<Result<BaseResponseModel<Double>>>()

    private val _deleteGiftCart =
        MutableLiveData<Result<BaseResponseModel<String>>>()

    var usedAmount:MutableLiveData<Double> = MutableLiveData()
    var initializeAvaiableAmount:MutableLiveData<Double> = MutableLiveData()
    var remainingAmount:MutableLiveData<Double> = MutableLiveData()
    var cardInitialPoint:MutableLiveData<Double> = MutableLiveData()

    init {
        // Starts at 0.0 so calculate and useGiftAmount have a value before the user enters one.
        // Setting value directly requires the main thread.
        usedAmount.value = 0.0
    }

    val calculateGiftAmountLiveData: LiveData<Result<BaseResponseModel<Double>>>
        get() = _calculateGiftAmount

    val useGiftAmountLiveData: LiveData<Result<BaseResponseModel<Double>>>
        get() = _useGiftAmount

    val deleteGiftCart: LiveData<Result<BaseResponseModel<String>>>
        get() = _deleteGiftCart

    fun calculateGiftAmount(token:String, giftCartCalculateRequest: GiftCardCalculateRequest) {
        // Loading is posted before the request so observers can show progress until the callback
        // posts Success or Error.
        _calculateGiftAmount.postValue(Result.Loading)
        giftCartUsageRepository.calculateGiftAmount(
            token,
            giftCartCalculateRequest,
            _calculateGiftAmount
        )
    }

    /**
     * Reads usedAmount at call time, which is 0.0 unless the UI changed it.
     */
    fun useGiftAmount(token:String) {
        _useGiftAmount.postValue(Result.Loading)
        giftCartUsageRepository.useGiftAmount(
            token,
            GiftAmountUseRequest(
                usedAmount.value
            ),
            _useGiftAmount
        )
    }

    // Remaining = initial card points minus the used amount rounded to two decimals
    fun calculate(){
        // Both inputs must be set; otherwise remainingAmount keeps its previous value.
        if (
            cardInitialPoint.value != null && usedAmount.value != null){
            // The comma is swapped for a dot so a comma-decimal locale's text still parses. For
            // example, 100.0 points and a formatted "12,35" gives "12.35", leaving about 87.65.
            remainingAmount.value = cardInitialPoint.value?.minus(usedAmount.value?.format(2)?.replace(",",".")!!.toDouble())
        }
    }

    fun deleteGiftCart(token:String){
        // Posted first so observers can show progress until the callback replaces it.
        _deleteGiftCart.postValue(Result.Loading)
        giftCartUsageRepository.deleteGiftCart(
            token,
            _deleteGiftCart
        )
    }
}
