/*
 * Handles the login and registration screens by turning user actions into repository calls and
 * publishing the results through three LiveData streams. Password reset, login and the post-login
 * OTP lookup go to LoginRegisterRepository along with the MutableLiveData it writes to.
 * Registration and MDM e-mail selection collect MemberShipRepository flows inside viewModelScope.
 * Those two flows put their outcomes on registerState, but their loading and error states on
 * loginRegisterLiveData, so a screen has to observe both.
 */
package mobi.ixlato.network.v1.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v1.utils.SingleEvent
import mobi.ixlato.network.v2.data.local.LocalDataSource
import mobi.ixlato.network.v2.data.model.request.register.RegisterRequestModel
import mobi.ixlato.network.v2.data.model.response.register.toConfiguration
import mobi.ixlato.network.v2.data.repository.MemberShipRepository
import mobi.ixlato.network.v2.data.repository.usecase.SplashUseCase
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.otp.data.model.OtpConfigurationModel

@HiltViewModel
class LoginRegisterViewModel @Inject constructor(
    private val loginRegisterRepository: LoginRegisterRepository,
    private val memberShipRepository: MemberShipRepository,
    private val localDataSource: LocalDataSource,
    private val splashUseCase: SplashUseCase
) : ViewModel() {

    /**
     * Overwritten with the latest request on each sendRegisterRequest call.
     */
    private var registerRequestData: RegisterRequestModel? = null

    /**
     * Starts at Init, so observers get a defined state before any intent runs.
     */
    private val _loginRegisterLiveData = MutableLiveData<LoginRegisterState>(LoginRegisterState.Init)
    val loginRegisterLiveData: LiveData<LoginRegisterState>
        get() = _loginRegisterLiveData

    private val _registerState = MutableLiveData<RegisterState>()
    val registerState: LiveData<RegisterState> = _registerState

    private val _otpAfterLoginState = MutableLiveData<SingleEvent<OtpState>>()
    val otpAfterLoginState: LiveData<SingleEvent<OtpState>> = _otpAfterLoginState

    /**
     * Each branch hands the repository a backing MutableLiveData, so the repository posts the
     * result itself rather than returning it.
     */
    fun dispatchIntent(intent: LoginRegisterIntent) {
        when (intent) {
            is LoginRegisterIntent.ForgotPassword -> {
                loginRegisterRepository.forgotPassword(intent.email, _loginRegisterLiveData)
            }
            is LoginRegisterIntent.Login -> {
                loginRegisterRepository.login(intent.loginRequest, _loginRegisterLiveData)
            }
            is LoginRegisterIntent.StartOtpAfterLogin -> {
                loginRegisterRepository.getContactInfoAfterLogin(intent.token, _otpAfterLoginState)
            }
        }
    }

    /**
     * Returns the launched Job, and collection stops when viewModelScope is cancelled.
     */
    fun sendRegisterRequest(
        registerRequestModel: RegisterRequestModel
    ) = viewModelScope.launch {

        registerRequestData = registerRequestModel

        // Set before collecting, so progress shows even before the flow first emits.
        _registerState.value = RegisterState.Loading
        memberShipRepository.register(registerRequestModel).collectLatest {
            when (it) {
                is NetworkResult.OnSuccess -> {
                    // A success whose data or result is null sets nothing, which leaves
                    // registerState at Loading.
                    it.data?.result?.let { data ->
                        when {
                            // The user may pick the MDM e-mail only when one is actually present
                            data.mailCanBeSelected && !data.mdmEmail.isNullOrEmpty() -> {
                                // For example, with mailCanBeSelected true and a non-empty
                                // mdmEmail, the state carries both addresses and a configuration
                                // built with "" in place of the typed e-mail.
                                _registerState.value = RegisterState.MdmEmailInECOM(
                                    data.mdmEmailAvailableInECOM, registerRequestModel.email,
                                    data.mdmEmail, data.toConfiguration(registerRequestModel.cellPhone, "")
                                )
                            }
                            else -> {
                                // Covers mailCanBeSelected false and a null or empty mdmEmail;
                                // here the configuration keeps the typed e-mail.
                                _registerState.value = RegisterState.MailMatch(
                                    data.toConfiguration(
                                        registerRequestModel.cellPhone, registerRequestModel.email
                                    )
                                )
                            }
                        }
                    }
                }
                is NetworkResult.OnError -> {
                    // Errors go to loginRegisterLiveData and not to registerState, which stays at
                    // Loading.
                    _loginRegisterLiveData.value = LoginRegisterState.Error(it.message)
                }
                NetworkResult.OnLoading -> {
                    _loginRegisterLiveData.value = LoginRegisterState.Loading
                }
            }
        }

    }

    /**
     * Gson throws on malformed JSON. The toJson/fromJson round trip publishes a second User
     * instance rebuilt from the first.
     */
    fun setLoginLiveData(json: String) {
        val gson = Gson()
        val responseUser = gson.fromJson(json, User::class.java)
        _loginRegisterLiveData.value = LoginRegisterState.Login(
                gson.fromJson(gson.toJson(responseUser), User::class.java),
                false, false, null)
    }

    /**
     * Stores the login flag first, so the splash use case runs after the status is saved.
     */
    fun setRegisterState(status: Boolean) {
        localDataSource.updateUserLoginStatus(status)
        splashUseCase()
    }

    /**
     * Sends the OTP guid to the backend and on success publishes the given configuration unchanged
     * as MailMatch.
     */
    fun setUseMdmEmail(otpConfigurationModel: OtpConfigurationModel) =
        viewModelScope.launch {
            memberShipRepository.setUserMdmEmail(otpConfigurationModel.otpGuid).collectLatest {
                when (it) {
                    is NetworkResult.OnSuccess -> {
                        _registerState.value = RegisterState
                            .MailMatch(otpConfigurationModel)
                    }
                    is NetworkResult.OnError -> {
                        _loginRegisterLiveData.value = LoginRegisterState.Error(it.message)
                    }
                    NetworkResult.OnLoading -> {
                        _loginRegisterLiveData.value = LoginRegisterState.Loading
                    }
                }
            }
        }
}
