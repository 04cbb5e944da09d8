/*
 * Loads the user's contact permissions as soon as the view model is created and exposes them,
 * along with loading, error and success flags, through one state flow. An update is sent to the
 * repository first. If the response asks for email or phone verification, a StartOtp action goes
 * out on a buffered channel. Otherwise the change is saved at once. The UI reports the
 * verification outcome through validateOtpResult, and the save then uses the guid kept from the
 * update response, so updateContactPermissions must succeed before a save can send anything.
 */
package mobi.ixlato.network.v2.presentation.contactpermissions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mobi.ixlato.network.v2.data.model.request.contactpermission.ContactPermissionRequestModel
import mobi.ixlato.network.v2.data.model.response.contactpermission.toConfigurationModel
import mobi.ixlato.network.v2.data.repository.ContactPermissionsRepository
import mobi.ixlato.network.v2.data.util.network.NetworkResult

@HiltViewModel
class ContactPermissionsViewModel @Inject constructor(
    private val contactPermissionsRepository: ContactPermissionsRepository,
) : ViewModel() {

    /**
     * This is overwritten by every successful update response, possibly with null. When it is
     * null, saveContactPermission sends no request and leaves the state unchanged.
     */
    private var otpGuid: String? = null

    private val _contactPermissionsUiState = MutableStateFlow(ContactPermissionsUiState())
    val contactPermissionsUiState = _contactPermissionsUiState.asStateFlow()

    /**
     * One-time actions are kept apart from the state. Each one is received by a single collector
     * and is never replayed the way the state flow replays its latest value.
     */
    private val actionChannel = Channel<ContactPermissionsUiAction>(Channel.BUFFERED)
    val actionFlow = actionChannel.receiveAsFlow()

    /**
     * Starting the load here means the UI sees the loading flag on its first collection, without
     * having to call anything.
     */
    init {
        getContactPermissions()
    }

    private fun getContactPermissions() {
        viewModelScope.launch {
            contactPermissionsRepository.getContactPermissions()
                .collectLatest { networkResult ->
                    when (networkResult) {
                        is NetworkResult.OnError -> {
                            val errorMessage = networkResult.message
                                ?: "Şu anda İletişim Tercihleri verilerinize ulaşamıyoruz. Lütfen daha sonra tekrar deneyiniz."
                            // The load error goes into the third state field and clears the permission result
                            _contactPermissionsUiState.update { it.copy(false, it.errorMessage, errorMessage, null) }
                        }

                        NetworkResult.OnLoading -> {
                            // Only the flag changes, so any earlier result or error stays visible
                            // while the load runs.
                            _contactPermissionsUiState.update { it.copy(isLoading = true) }
                        }

                        is NetworkResult.OnSuccess -> {
                            // Missing data, or a missing flag, counts as off. For example, a null
                            // data value gives a result with all three switches off.
                            _contactPermissionsUiState.update {
                                it.copy(
                                    isLoading = false,
                                    errorMessage = null,
                                    result = ContactPermissionsUiState.PermissionResult(
                                        isSmsEnabled = networkResult.data?.isSmsPermission ?: false,
                                        isEmailEnabled = networkResult.data?.isEmailPermission ?: false,
                                        isPhoneEnabled = networkResult.data?.isCallPermission ?: false
                                    )
                                )
                            }
                        }

                        // Null emissions are ignored and leave the state as it was.
                        null -> Unit
                    }
                }
        }
    }

    /**
     * Each call launches its own coroutine, so overlapping calls run independently and the last
     * success to arrive sets the guid.
     */
    fun updateContactPermissions(
        isSmsEnabled: Boolean,
        isPhoneEnabled: Boolean,
        isEmailEnabled: Boolean,
        isReceiveCampaignMessages: Boolean,
    ) {
        viewModelScope.launch {
            contactPermissionsRepository.updateContactPermissions(
                ContactPermissionRequestModel(
                    IsCallPermission = isPhoneEnabled,
                    IsEmailPermission = isEmailEnabled,
                    IsSmsPermission = isSmsEnabled,
                    ReceiveCampaignMessages = isReceiveCampaignMessages
                )
            ).collectLatest { networkResult ->
                when (networkResult) {
                    is NetworkResult.OnError -> {
                        _contactPermissionsUiState.update {
                            // A null message from the repository clears any error currently shown.
                            it.copy(isLoading = false, errorMessage = networkResult.message)
                        }
                    }

                    NetworkResult.OnLoading -> {
                        _contactPermissionsUiState.update { it.copy(isLoading = true) }
                    }

                    is NetworkResult.OnSuccess -> {
                        // The guid is stored before branching so that either the direct save or
                        // the later verified save can read it.
                        otpGuid = networkResult.data?.otpGuid

                        // Either flag alone starts verification. For example, showEmail true and
                        // showCellPhone false sends StartOtp, while both false or null saves
                        // directly. Null data never passes this check, so the non-null assertion
                        // below only runs on real data.
                        if (networkResult.data?.showEmail == true || networkResult.data?.showCellPhone == true) {
                            _contactPermissionsUiState.update { it.copy(isLoading = false) }
                            sendEvent(
                                ContactPermissionsUiAction.StartOtp(
                                    networkResult.data!!.toConfigurationModel()
                                )
                            )
                        } else {
                            _contactPermissionsUiState.update { it.copy(isLoading = false) }
                            // The save runs in its own coroutine, so this collector does not wait
                            // for it to finish.
                            saveContactPermission()
                        }
                    }

                    null -> Unit
                }
            }
        }
    }

    fun validateOtpResult(
        isSuccess: Boolean,
    ) {
        // A failed verification only sets the error. It leaves isLoading untouched and keeps the
        // stored guid, so a later successful result can still save.
        if (!isSuccess) {
            _contactPermissionsUiState.update {
                it.copy(
                    errorMessage = "İletişim bilgileri doğrulanamadı."
                )
            }
        } else {
            saveContactPermission()
        }
    }

    /**
     * The save request is sent only once a guid exists, and reaching the success branch is the
     * only place isSuccess becomes true.
     */
    private fun saveContactPermission(): Job = viewModelScope.launch {
        otpGuid?.let { guid ->
            contactPermissionsRepository.saveContactPermissions(guid)
                .collectLatest { networkResult ->
                    when (networkResult) {
                        is NetworkResult.OnError -> {
                            _contactPermissionsUiState.update {
                                it.copy(isLoading = false, errorMessage = networkResult.message)
                            }
                        }

                        NetworkResult.OnLoading -> {
                            _contactPermissionsUiState.update { it.copy(isLoading = true) }
                        }

                        is NetworkResult.OnSuccess -> {
                            _contactPermissionsUiState.update { it.copy(isLoading = false, isSuccess = true) }
                        }

                        null -> Unit
                    }
                }
        }
    }

    private fun sendEvent(action: ContactPermissionsUiAction) {
        // Launching here lets non-suspending code send. With buffered capacity, the send suspends
        // only when the buffer is full.
        viewModelScope.launch {
            actionChannel.send(action)
        }
    }

    fun onDismiss() {
        // Only the error is cleared. The result, isLoading and isSuccess keep their values.
        _contactPermissionsUiState.update {
            it.copy(
                errorMessage = null,
            )
        }
    }
}
