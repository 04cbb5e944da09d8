/*
 * Routes user-information intents to a repository and hands it one shared mutable LiveData. The
 * result of every request, whatever its kind, therefore arrives in the same stream, which starts
 * at Init. OTP checking is separate: a data source owned here runs the check, and its StateFlow is
 * exposed read-only.
 */
package mobi.ixlato.network.v1.userinformation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow
import mobi.ixlato.network.v1.connection.datasource.MailAndSmsOtpCheckDataSource
import mobi.ixlato.network.v2.data.model.response.contactverification.MailAndSmsOtpCheckResponse

class UserInformationViewModel(private val userInformationRepository: UserInformationRepository) :
    ViewModel() {
    /**
     * Starts at Init, so a new observer gets a value at once.
     */
    private val _userInformationLiveData = MutableLiveData<UserInformationState>(UserInformationState.Init)
    val userInformationLiveData: LiveData<UserInformationState> = _userInformationLiveData

    /**
     * The when covers every intent subtype. Each branch only delegates, and results come back
     * through the LiveData rather than as a return value.
     */
    fun dispatchIntent(intent: UserInformationIntent) {
        when (intent) {
            is UserInformationIntent.GetUserInformation ->
                userInformationRepository.getUserInfo(intent.token, _userInformationLiveData)

            is UserInformationIntent.UpdateUserInformation ->
                userInformationRepository.updateUserInformation(
                    intent.token, intent.request,
                    _userInformationLiveData
                )

            is UserInformationIntent.GetJobList ->
                userInformationRepository.getJobList(_userInformationLiveData)
        }
    }

    //OTP Check State

    private val dataSource = MailAndSmsOtpCheckDataSource()
    /**
     * Exposes the data source's flow; checkSmsMailOtp is what asks the data source to run the
     * check.
     */
    fun getOtpCheckState(): StateFlow<MailAndSmsOtpCheckResponse?> = dataSource.otpCheckState
    fun checkSmsMailOtp() {
        dataSource.mailAndSmsOtpCheck()
    }

}
