/*
 * Asks for a check of a customer's gift card by number and exposes the result to observers.
 * checkCustomerGiftCard posts Loading, then gives GiftCartRepository the same private
 * MutableLiveData so the outcome can be posted into it. Observers see only the read-only
 * giftCartResponseLiveData view.
 */
package mobi.ixlato.network.v1.giftCart.giftActivity

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import mobi.ixlato.network.v1.connection.RestControllerFactory
import mobi.ixlato.network.v1.model.giftCart.GiftCartVerifyOTPResponseModel
import mobi.ixlato.network.v1.utils.Result
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel

@StabilityInferred(parameters = 0)
class GiftCartViewModel: ViewModel() {

    /**
     * Built on first access, so RestControllerFactory.getInstance() runs only when a check is
     * first requested.
     */
    private val giftCartRepository: GiftCartRepository by lazy {
        GiftCartRepository(
            RestControllerFactory.getInstance().giftCartFactory
        )
    }

    private val _giftCartResponse =
        MutableLiveData<Result<BaseResponseModel<GiftCartVerifyOTPResponseModel>>>()
    val giftCartResponseLiveData: LiveData<Result<BaseResponseModel<GiftCartVerifyOTPResponseModel>>>
        get() = _giftCartResponse

    fun checkCustomerGiftCard(token: String, cardNo: String) {
        // postValue hands the value to the main thread, so this method may be called from any
        // thread.
        _giftCartResponse.postValue(Result.Loading)
        giftCartRepository.checkCustomerGiftCard(token, cardNo, _giftCartResponse)
    }
}
