/*
 * Checks whether the basket user's email and phone are verified and publishes the outcome through
 * a state flow. mailAndSmsOtpCheck enqueues the user factory request. A successful body with a
 * result stores that result only when email activation or phone validation is still missing, and
 * every other path leaves the flow at null. A non-null value therefore means verification is
 * incomplete.
 */
package mobi.ixlato.network.v1.connection.datasource

import kotlinx.coroutines.flow.MutableStateFlow

import mobi.ixlato.network.v1.connection.NetworkCallback
import mobi.ixlato.network.v1.connection.RestControllerFactory
import mobi.ixlato.network.v1.utils.Utils
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import mobi.ixlato.network.v2.data.model.response.contactverification.MailAndSmsOtpCheckResponse

import retrofit2.Call
import retrofit2.Response

class MailAndSmsOtpCheckDataSource {

    /**
     * The flow starts as null, and setting null again on later calls emits nothing new, because
     * StateFlow skips equal values.
     */
    val otpCheckState: MutableStateFlow<MailAndSmsOtpCheckResponse?> = MutableStateFlow(null)

    fun mailAndSmsOtpCheck(){
        RestControllerFactory.getInstance()
            .getUserFactory()
            .mailAndSmsOtpCheck(Utils.getBasketToken()).enqueue(object : NetworkCallback<BaseResponseModel<MailAndSmsOtpCheckResponse>>() {
                override fun onResponse(call: Call<BaseResponseModel<MailAndSmsOtpCheckResponse>>, response: Response<BaseResponseModel<MailAndSmsOtpCheckResponse>>) {
                if (response.body() != null && response.body()?.isSuccess == true && response.body() != null) {
                    if (response.body()?.result != null){
                        try {
                            val otpCheckResponse = response.body()!!.result!!
                            if (otpCheckResponse.isActivatedByEmail && otpCheckResponse.isCellPhoneValid){
                                otpCheckState.value = null
                            }else{
                                otpCheckState.value = response.body()!!.result
                            }
                        }catch (e:Exception){
                            otpCheckState.value = null
                        }
                        return
                    }
                }
                // Non-success bodies, null bodies and missing results all go to onFailure, which
                // resets the flow to null.
                onFailure(call, Throwable(response.body()?.message))
            }

            override fun onFailure(call: Call<BaseResponseModel<MailAndSmsOtpCheckResponse>>, t: Throwable) {
                super.onFailure(call, t)
                otpCheckState.value = null
            }
        })
    }

}
