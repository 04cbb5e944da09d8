/*
 * Runs three account requests through the user service of the shared REST controller and reports
 * each outcome by writing to a LiveData that the caller passes in. Each method first writes a
 * loading state and then enqueues the call. The anonymous NetworkCallback then writes a success or
 * error state from onResponse or onFailure. Only a successful login also records the login status
 * locally and invokes the splash use case. The contact-info call wraps its states in SingleEvent,
 * unlike the other two.
 */
package mobi.ixlato.network.v1.login

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import javax.inject.Inject
import mobi.ixlato.network.v1.connection.NetworkCallback
import mobi.ixlato.network.v1.connection.RestControllerFactory
import mobi.ixlato.network.v1.model.LoginRequest
import mobi.ixlato.network.v1.model.Response.ContactInformationVerificationAfterLoginResponseModel
import mobi.ixlato.network.v1.model.Response.LoginResponse
import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v1.utils.SingleEvent
import mobi.ixlato.network.v2.data.local.LocalDataSource
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import mobi.ixlato.network.v2.data.repository.usecase.SplashUseCase
import mobi.ixlato.network.v2.presentation.otp.data.model.OtpConfigurationModel
import retrofit2.Call
import retrofit2.Response

/**
 * localDataSource and splashUseCase are used only on the successful login path; the other two
 * requests never touch them.
 */
class LoginRegisterRepository @Inject constructor(
    val localDataSource: LocalDataSource,
    val splashUseCase: SplashUseCase,
) {
    /**
     * Ends in Login when the body's success flag is true, LoginError for exception code 4001, and
     * Error otherwise.
     */
    fun login(loginRequest: LoginRequest, state: MutableLiveData<LoginRegisterState>) {
        // Loading is set before the request starts. The callbacks always replace it.
        state.value = LoginRegisterState.Loading

        RestControllerFactory.getInstance().userFactory.loginUser(loginRequest)
            .enqueue(object : NetworkCallback<LoginResponse>() {
                override fun onResponse(
                    call: Call<LoginResponse>,
                    response: Response<LoginResponse>
                ) {
                    // Unsuccessful HTTP responses post an error with the HTTP status message.
                    if (!response.isSuccessful) {
                        state.value = LoginRegisterState.Error(response.message())
                        return
                    }
                    // isSuccessful is already true here, so this branch depends on the body's
                    // success flag; a 2xx reply with success false or no body falls through to the
                    // checks below.
                    if (response.isSuccessful && response.body()?.success == true) {
                        val gson = Gson()
                        // The result is round-tripped through JSON to turn it into a User; a null
                        // result serializes to "null" and gives a null userItem.
                        val userItem: User? =
                            gson.fromJson(gson.toJson(response.body()!!.result), User::class.java)
                        // The second conversion gives the state its own User object. The deeplink
                        // picks the flags: "CurrentUserPhoneOTP" gives needOtpLogin true and
                        // needOtpAnonymous false, and any other or missing deeplink leaves both
                        // false.
                        state.value = LoginRegisterState.Login(
                            Gson().fromJson(
                                Gson().toJson(userItem), User::class.java
                            ),
                            response.body()?.actionModel?.deeplink == "CurrentUserPhoneOTP",
                            response.body()?.actionModel?.deeplink == "ShouldAddOrEditPhoneNumber",
                            response.body()?.actionModel?.refreshToken
                        )
                        // The stored status depends only on whether a User came back, so a success
                        // reply with a null result stores false.
                        localDataSource.updateUserLoginStatus(userItem != null)
                        splashUseCase()
                    } else if (response?.body()?.exception != null && response.body()?.exception?.errorCode != null && response.body()?.exception?.errorCode == 4001) {
                        state.value = LoginRegisterState.LoginError(response.body())
                    } else {
                        // Reached for a 2xx reply whose body reports failure with another code, or
                        // has no body, in which case the message is null.
                        state.value = LoginRegisterState.Error(
                            response?.body()?.message
                        )
                    }
                }

                // The base callback's handling runs first; the throwable's message, which can be
                // null, then becomes the error text.
                override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                    super.onFailure(call, t)
                    state.value = LoginRegisterState.Error(t.message)
                }
            })
    }

    /**
     * Any reply that is not 2xx with isSuccess true posts Error; for an HTTP error Retrofit gives
     * no body, so that message is null.
     */
    fun forgotPassword(email: String, state: MutableLiveData<LoginRegisterState>) {
        state.value = LoginRegisterState.Loading

        RestControllerFactory.getInstance().userFactory.forgotPasswordService(email)
            .enqueue(object : NetworkCallback<BaseResponseModel<*>>() {

                override fun onResponse(
                    call: Call<BaseResponseModel<*>>,
                    response: Response<BaseResponseModel<*>>
                ) {
                    if (response.isSuccessful && response.body() != null && response.body()?.isSuccess == true) {
                        state.value = LoginRegisterState.ForgotPassword(
                            response.body()?.message
                        )
                    } else {
                        state.value = LoginRegisterState.Error(
                            response?.body()?.message
                        )
                    }
                }

                override fun onFailure(call: Call<BaseResponseModel<*>>, t: Throwable) {
                    super.onFailure(call, t)
                    state.value = LoginRegisterState.Error(t.message)
                }
            })
    }

    fun getContactInfoAfterLogin(
        token: String,
        state: MutableLiveData<SingleEvent<OtpState>>
    ) {

        state.value = SingleEvent(OtpState.Loading)

        RestControllerFactory.getInstance().userFactory.getContactInformationVerificationAfterLogin(
            token
        ).enqueue(object :
            NetworkCallback<BaseResponseModel<ContactInformationVerificationAfterLoginResponseModel>>() {
            override fun onResponse(
                call: Call<BaseResponseModel<ContactInformationVerificationAfterLoginResponseModel>>,
                response: Response<BaseResponseModel<ContactInformationVerificationAfterLoginResponseModel>>
            ) {
                // All four checks must pass before the result is read, so the it!! below cannot
                // fail.
                if (response.isSuccessful && response.body() != null && response.body()?.isSuccess == true && response.body()?.result != null) {
                    response.body()?.result.let {
                        // Copies the response fields one to one into the model the OTP screen
                        // uses.
                        val model = OtpConfigurationModel(
                            cellPhone = it!!.cellPhone,
                            email = it.email,
                            firstOtpType = it.firstOtpType,
                            isCellPhoneOtpRequired = it.isCellPhoneOtpRequired,
                            isCellPhoneVerified = it.isCellPhoneVerified,
                            isEmailOtpRequired = it.isEmailOtpRequired,
                            isEmailVerified = it.isEmailVerified,
                            otpGuid = it.otpGuid,
                            showCellPhone = it.showCellPhone,
                            showEmail = it.showEmail,
                        )
                        state.value = SingleEvent(OtpState.RedirectToOtp(model))
                    }
                } else {
                    // Every other reply goes through onFailure, so both paths post the error the
                    // same way; the text is the HTTP status message, not the body's message.
                    onFailure(call, Throwable(response.message()))
                }
            }

            override fun onFailure(
                call: Call<BaseResponseModel<ContactInformationVerificationAfterLoginResponseModel>>,
                t: Throwable
            ) {
                super.onFailure(call, t)

                state.value = SingleEvent(OtpState.Error(t.message))
            }
        })
    }


}
