/*
 * Exposes gift card lookup and OTP verification as two independent read-only LiveData streams;
 * each call posts Loading, then the repository posts Success or Error into the same private
 * MutableLiveData.
 */
package mobi.ixlato.network.giftCart.giftCartArea

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import mobi.ixlato.network.v1.connection.RestControllerFactory
import mobi.ixlato.network.v1.model.giftCart.GiftCartVerifyOTPResponseModel
import mobi.ixlato.network.v1.utils.Result
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel

class GiftCartAreaViewModel : ViewModel() {

    /**
     * Created on first use from the RestControllerFactory singleton's giftCartFactory.
     */
    private val giftCartRepository: GiftCartAreaRepository by lazy{
        GiftCartAreaRepository(RestControllerFactory.getInstance().giftCartFactory)
    }

    private val _giftCartResponse = MutableLiveData<Result<BaseResponseModel<GiftCartVerifyOTPResponseModel>>>()
    private val _verifyOTPResponse = MutableLiveData<Result<BaseResponseModel<GiftCartVerifyOTPResponseModel>>>()

    val giftCartResponseLiveData: LiveData<Result<BaseResponseModel<GiftCartVerifyOTPResponseModel>>>
        get() = _giftCartResponse

    val verifyOTPResponseLiveData: LiveData<Result<BaseResponseModel<GiftCartVerifyOTPResponseModel>>>
        get() = _verifyOTPResponse

    fun checkCustomerGiftCard(token: String, cardNo: String) {
        // Loading and the later result both go through postValue, which keeps only the latest
        // pending value, so an observer can see the result without Loading if the response arrives
        // first.
        _giftCartResponse.postValue(Result.Loading)
        giftCartRepository.checkCustomerGiftCard(token, cardNo, _giftCartResponse)
    }

    fun verifyOTP(token: String, password: String){
        _verifyOTPResponse.postValue(Result.Loading)
        giftCartRepository.verifyOTP(token, password, _verifyOTPResponse)
    }
}
