/*
 * Backs the profile screen by holding a ProfileUiState in a StateFlow the screen observes and
 * sending one-off ProfileUiAction events through a buffered channel exposed as a flow. init seeds
 * name, mail, version and flags, then starts collectors that keep the notification, IMF and OMS
 * flags current. logout fetches a guest token and, on success, resets local and analytics user
 * state before emitting Logout. checkSmsMailOtp caches the contact-check response that
 * showOtpVerification later reads, so it must run first.
 */
package mobi.ixlato.network.v2.presentation.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.adjust.sdk.criteo.AdjustCriteo
import com.dengage.sdk.Dengage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mobi.ixlato.network.BuildConfig
import mobi.ixlato.network.v1.manager.bigData.BigDataManager
import mobi.ixlato.network.v1.manager.segmentify.SegmentifyAnalyticManager
import mobi.ixlato.network.v2.data.local.LocalDataSource
import mobi.ixlato.network.v2.data.model.response.contactverification.MailAndSmsOtpCheckResponse
import mobi.ixlato.network.v2.data.repository.ProfileRepository
import mobi.ixlato.network.v2.data.repository.usecase.HasNotificationUseCase
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.otp.data.util.toOtpType

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val repository: ProfileRepository,
    private val hasNotificationUseCase: HasNotificationUseCase,
    private val localDataSource: LocalDataSource
) : ViewModel() {

    /**
     * Written only by checkSmsMailOtp; while it is null, showOtpVerification sends nothing.
     */
    private var mailAndOtpCheck: MailAndSmsOtpCheckResponse? = null

    private val _profileUiState = MutableStateFlow(ProfileUiState())
    val profileUiState: StateFlow<ProfileUiState> = _profileUiState

    private val actionChannel = Channel<ProfileUiAction>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to one collector and does not replay it, so an event sent
     * before the screen collects waits in the buffer.
     */
    val actionFlow = actionChannel.receiveAsFlow()

    fun init() {
        _profileUiState.update {
            it.copy(
                userName = repository.getUserName(),
                userMail = repository.getEmail() ?: "",
                version = VERSION,
                isNetwork = BuildConfig.IS_NETWORK,
                isInboxActive = repository.isPushInboxActive(),
            )
        }
        hasNotificationUseCase.invoke()
        // Each call to init launches three more collectors, which run until viewModelScope is
        // cancelled.
        viewModelScope.launch {
            repository.hasUnReadNotification().collectLatest { hasNotification ->
                _profileUiState.update { it.copy(hasNotification = hasNotification) }
            }
        }
        viewModelScope.launch {
            localDataSource.getImfEnabled().collectLatest { isImfEnabled ->
                _profileUiState.update { it.copy(isImfEnabled = isImfEnabled) }
            }
        }
        viewModelScope.launch {
            localDataSource.getOmsEnabled().collectLatest { isOmsEnabled ->
                _profileUiState.update { it.copy(isOmsEnabled = isOmsEnabled) }
            }
        }
    }

    fun logout() = viewModelScope.launch {
        // Every emission is mapped to one action, so a Loading emission shows up as a Loading
        // event before the success or error event.
        repository.getGuestToken().collectLatest { response ->
            when (response) {
                is NetworkResult.OnSuccess -> {
                    // Cleanup and Logout run only when a guest token came back; without one the
                    // logout is reported as an error.
                    response.data?.let { reponse ->
                        SegmentifyAnalyticManager.segmenifyLogOut(
                            repository.getEmail()
                        )
                        repository.configureLocalAfterLogout(reponse)
                        Dengage.setContactKey(null)
                        AdjustCriteo.injectHashedEmailIntoCriteoEvents(null)
                        BigDataManager.userOperation("logout", null)
                        sendEvent(ProfileUiAction.Logout)
                    } ?: sendEvent(ProfileUiAction.Error(null))
                }

                is NetworkResult.OnError -> sendEvent(ProfileUiAction.Error(response.message))
                is NetworkResult.OnLoading -> sendEvent(ProfileUiAction.Loading)
            }
        }
    }

    fun checkSmsMailOtp() = viewModelScope.launch {
        // For a guest user nothing runs, so the cached response and the icon flag keep their
        // previous values.
        if (repository.isUserLoggedIn()) {
            repository.mailAndSmsOtpCheck().collectLatest { response ->
                mailAndOtpCheck = response
                // A null response both clears the cache and hides the icon, so the icon shows only
                // when showOtpVerification has data to use.
                _profileUiState.update { uiState ->
                    uiState.copy(
                        showVerificationIcon = response != null
                    )
                }
            }
        }
    }

    fun showOtpVerification() {
        mailAndOtpCheck?.let {
            // The verification type is a fixed label, and email, phone and OTP type all come from
            // the cached response.
            sendEvent(
                ProfileUiAction.ShowOtpVerificationScreen(
                    verificationType = "ContactInformation",
                    eMail = it.email,
                    phone = it.cellPhone,
                    otpType = it.toOtpType()
                )
            )
        }
    }

    private fun sendEvent(action: ProfileUiAction) {
        // Each event gets its own coroutine, so callers never suspend, and send returns at once
        // unless the buffer is full.
        viewModelScope.launch {
            actionChannel.send(action)
        }
    }

    fun validateOtpResult(isSuccess: Boolean) {
        // A successful verification re-runs the check to refresh the cache and the icon, and a
        // failed one leaves both unchanged.
        if (isSuccess) {
            checkSmsMailOtp()
        }
    }

    fun refreshUserNameAndMail() {
        // Unlike init, this leaves version, the network flag and the running collectors untouched.
        _profileUiState.update {
            it.copy(
                userName = repository.getUserName(),
                userMail = repository.getEmail().orEmpty(),
                isInboxActive = repository.isPushInboxActive(),
            )
        }
    }

    companion object {
        /**
         * The version shown on the profile is this fixed string, not a value read from
         * BuildConfig.
         */
        private const val VERSION = "2.5.1"
    }
}
