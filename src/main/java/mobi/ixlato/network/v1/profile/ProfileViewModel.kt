/*
 * Routes profile intents to the repository and separately exposes an OTP check backed by its own
 * data source. dispatchIntent forwards only GetGuestUser and GetAddressList, handing the
 * repository the mutable LiveData so it can publish states there; any other intent is ignored.
 * Calling checkSmsMailOtp starts the check, and collectors of otpCheckState see its response, or
 * null.
 */
package mobi.ixlato.network.v1.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.StateFlow

import mobi.ixlato.network.profile.ProfileIntent
import mobi.ixlato.network.profile.ProfileRepository
import mobi.ixlato.network.profile.ProfileState
import mobi.ixlato.network.v1.connection.datasource.MailAndSmsOtpCheckDataSource
import mobi.ixlato.network.v2.data.model.response.contactverification.MailAndSmsOtpCheckResponse

class ProfileViewModel (private val profileRepository: ProfileRepository): ViewModel() {
    /**
     * Starts as ProfileState.Init, so an observer gets a value before any intent has been
     * dispatched.
     */
    private val _profileLiveData = MutableLiveData<ProfileState>(ProfileState.Init)
    val profileLiveData: LiveData<ProfileState>
        get() = _profileLiveData

    fun dispatchIntent (intent: ProfileIntent) {
        when (intent) {
            is ProfileIntent.GetGuestUser -> {
                profileRepository.logout(_profileLiveData)
            }
            is ProfileIntent.GetAddressList -> {
                profileRepository.getAddressList(intent.token, _profileLiveData)
            }

            else -> {}

        }
    }

    private val dataSource = MailAndSmsOtpCheckDataSource()

    val otpCheckState: StateFlow<MailAndSmsOtpCheckResponse?>
        get() = dataSource.otpCheckState

    fun checkSmsMailOtp() {
        dataSource.mailAndSmsOtpCheck()
    }
}
