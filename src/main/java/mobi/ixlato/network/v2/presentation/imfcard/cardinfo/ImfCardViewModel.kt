/*
 * Runs a card screen that first shows masked card data and, after an OTP step handled outside this
 * class, shows the full card details with a countdown. init loads the page into uiState in VERIFY
 * mode and keeps the response for later resets. startOtp sends an action through a buffered
 * channel, and validateOtpResult either fetches the details into SUCCESS mode or resets the
 * screen. The timer, remainingTime and backToFirstPage work together: when the countdown ends, or
 * when back is pressed from SUCCESS or UPDATE, the masked VERIFY view returns and the timer is
 * cancelled.
 */
package mobi.ixlato.network.v2.presentation.imfcard.cardinfo

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mobi.ixlato.network.v2.data.model.response.imfcard.ImfCardResponse
import mobi.ixlato.network.v2.data.repository.ImfCardRepository
import mobi.ixlato.network.v2.data.util.network.NetworkResult

@HiltViewModel
class ImfCardViewModel @Inject constructor(
    private val repository: ImfCardRepository,
    ) : ViewModel() {

    private  val _uiState = MutableStateFlow(ImfCardUiState())
    val uiState: StateFlow<ImfCardUiState> = _uiState
    /**
     * The buffered channel queues one-off actions until the UI collects them, and receiveAsFlow
     * hands each action to a single collector only.
     */
    private val actionChannel = Channel<ImfCardUiAction>(Channel.BUFFERED)
    val actionFlow = actionChannel.receiveAsFlow()


    private val _remainingTime = MutableStateFlow(0)
    val remainingTime: StateFlow<Int> = _remainingTime

    private var timer: CountDownTimer? = null

    /**
     * Kept from the first successful page load so backToFirstPage can rebuild the masked view
     * without another request; while it is null, the owner and phone are empty.
     */
    private var initialResponse: ImfCardResponse? = null


    fun init() {
        getImfCardData()
    }

    private fun getImfCardData() = viewModelScope.launch {
        // With collectLatest, a new emission cancels handling of the previous one; an error keeps
        // the current imfUiType and only shows the message.
        repository.getImfCardPage().collectLatest { result ->
            when(result) {

                is NetworkResult.OnError -> {
                    _uiState.update { it.copy(loading = false, error = result.message) }
                }
                NetworkResult.OnLoading -> {
                    _uiState.update {it.copy(loading = true, error = null) }
                }
                is NetworkResult.OnSuccess -> {
                    // A success with null data changes nothing, so the loading flag set by
                    // OnLoading stays true.
                    result.data?.let {
                        initialResponse = result.data
                        val data = ImfCardUiData(
                            cardOwner = result.data.cartOwnerName.orEmpty(),
                            cardNumber = "**** **** **** ****",
                            cardCvv = "***",
                            maskedPhone = result.data.phoneNumber.orEmpty()
                        )

                        _uiState.update { it.copy(loading = false, imfUiType = ImfUiType.VERIFY, imfCardData = data, error = null) }
                    }
                }
            }
        }

    }

    private fun getImfInformation() = viewModelScope.launch {
        repository.getGetImfCardInformation().collectLatest { result ->
            when(result) {

                is NetworkResult.OnError -> {
                    _uiState.update { it.copy(loading = false, error = result.message) }
                }
                NetworkResult.OnLoading -> {
                    _uiState.update {it.copy(loading = true, error = null) }
                }
                is NetworkResult.OnSuccess -> {
                    result.data?.let {
                        val data = ImfCardUiData(
                            cardOwner = it.customerFullName,
                            cardNumber = it.cardNumber,
                            cardCvv = it.cvvCode,
                            maskedPhone = "",
                            amount = it.amount,
                            qrCode = it.qrCode,
                            isCopyVisible = true
                        )
                        _uiState.update { it.copy(loading = false, imfUiType = ImfUiType.SUCCESS, imfCardData = data, error = null) }
                        // A zero expiry starts no timer, so remainingTime keeps its last value and
                        // the details stay until back is pressed.
                        if (it.qrCodeExpireTimeInSeconds !=0 ) {
                            startTimer(it.qrCodeExpireTimeInSeconds)
                        }
                    }
                }
            }
        }
    }

    fun preformBackClick() {
        _uiState.update { it.copy(error = null) }
        // Any imfUiType other than these three strings matches no branch, and back then only
        // clears the error.
        when (_uiState.value.imfUiType) {
            ImfUiType.SUCCESS -> {
                backToFirstPage()
            }
            ImfUiType.UPDATE -> {
                backToFirstPage()
            }
            ImfUiType.VERIFY -> {
                // Back leaves the screen only in VERIFY mode, through an action the UI handles.
                sendEvent(ImfCardUiAction.OnBackCLick)
            }
        }
    }

    fun redirectToUpdate() {
        _uiState.update { it.copy(imfUiType = ImfUiType.UPDATE) }
    }

    private fun sendEvent(action: ImfCardUiAction) {
        viewModelScope.launch {
            actionChannel.send(action)
        }
    }

    fun startOtp(phone: String?) {
        // The current imfUiType goes with the action, so the OTP flow knows which mode started it.
        sendEvent(ImfCardUiAction.StartOtp(_uiState.value.imfUiType, phone))
    }

    fun validateOtpResult(isSuccess: Boolean) {
        // A failed OTP returns to the masked VERIFY view and does not leave the screen.
        if (!isSuccess) {
            backToFirstPage()
            return
        }
        getImfInformation()
    }

    private fun startTimer(duration: Int) {
        stopTimer()
        // The duration is in seconds: 90 gives a 90000 ms countdown ticking every 1000 ms, and a
        // tick with 89400 ms left shows 89 because of integer division by 1000.
        timer = object : CountDownTimer(duration.toLong() * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                _remainingTime.update {
                    millisUntilFinished.toInt() / 1000
                }
            }
            override fun onFinish() {
                // When the countdown expires, the screen returns to the masked view.
                backToFirstPage()
            }
        }.start()
    }

    // Resets the screen to the masked card data of the initial response.
    private fun backToFirstPage() {
        val data = ImfCardUiData(
            cardOwner = initialResponse?.cartOwnerName.orEmpty(),
            cardNumber = "**** **** **** ****",
            cardCvv = "***",
            maskedPhone = initialResponse?.phoneNumber.orEmpty()
        )
        _uiState.update { it.copy(loading = false, imfUiType = ImfUiType.VERIFY, imfCardData = data, error = null) }
        // This also cancels a running countdown when the user leaves SUCCESS by pressing back or
        // through a failed OTP.
        stopTimer()
    }

    private fun stopTimer() {
        timer?.cancel()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling here stops tick and finish callbacks from updating state after the ViewModel
        // is cleared.
        stopTimer()
    }


}
