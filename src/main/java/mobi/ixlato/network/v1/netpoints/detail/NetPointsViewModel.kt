/*
 * Drives a screen where the user spends loyalty points on a purchase, exposing screen state and
 * the entered amount as LiveData. The init call sets Loading and fetches customer info; on success
 * it fills a single shared NetPointsUiData and starts a second request for the maximum usable
 * amount, whose success publishes that same object as Success. Entered text goes through
 * commitEnteredPrice, which caps it at the fetched maximum and stores it in pointsForMoney.
 * performNext then adds that amount to the cart using the card code saved from the customer info,
 * while performCancel removes it; both close the screen on success.
 */
package mobi.ixlato.network.v1.netpoints.detail

import android.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mobi.ixlato.network.BuildConfig
import mobi.ixlato.network.v1.netpoints.data.NetPointsRepository
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.ui.theme.white

class NetPointsViewModel(private val repository: NetPointsRepository) : ViewModel() {
    /**
     * Stays null until a customer-info success stores the card code; performNext needs it set.
     */
    private var netPointsCardNo: String? = null

    /**
     * 0.0 both before any entry and after unparseable input, which performNext rejects.
     */
    private var pointsForMoney: Double = 0.0

    /**
     * One mutable instance is reused across requests, so each Success state carries this same
     * object.
     */
    private val netPointsUiData = NetPointsUiData()

    private val _uiState = MutableLiveData<NetPointsUIState>()
    val uiState: LiveData<NetPointsUIState> = _uiState

    private val _pointsForMoneyLiveData = MutableLiveData<String>()
    val pointsForMoneyLiveData: LiveData<String> = _pointsForMoneyLiveData

    /**
     * Only the upper bound is enforced, so a negative value passes through unchanged. For example,
     * with maxUsablePoint 50.0, an input of 80.0 is stored as 50.0 and published as "50.0".
     */
    private fun setPointsForMoney(value: Double) {
        var adjustedValue = value

        if (adjustedValue > netPointsUiData.maxUsablePoint) {
            adjustedValue = netPointsUiData.maxUsablePoint
        }

        pointsForMoney = adjustedValue
        _pointsForMoneyLiveData.value = adjustedValue.toString()
    }

    fun init(discountAppliedPrice: Double, netPointsCardAmount: Double) {
        netPointsUiData.defaultCardAmount = netPointsCardAmount
        // OnLoading results are ignored below, so this Loading state holds until a success or
        // error arrives.
        _uiState.value = NetPointsUIState.Loading;
        checkUserInfo(discountAppliedPrice)
    }

    private fun checkUserInfo(discountAppliedPrice: Double) = viewModelScope.launch {
        repository.checkCustomerInfo().collect {
            when (it) {
                NetworkResult.OnLoading -> {
                    // nothing to do while loading
                }
                is NetworkResult.OnError -> {
                    _uiState.value = NetPointsUIState.Error(it.message.toString())
                }
                is NetworkResult.OnSuccess -> {

                    // This action short-circuits the normal flow: no data is read and the screen
                    // is asked to close and show the tier info instead.
                    if (it.action?.deeplink == "GetBaremInfo") {
                        _uiState.value = NetPointsUIState.CloseAndShowBarem
                    } else {
                        it.data?.let { data ->

                            netPointsUiData.apply {
                                totalPoint = data.netPointsCard.totalBalance
                            }

                            // Do the calculation
                            calculateMax(data.netPointsCard.totalBalance, discountAppliedPrice)

                            // Picks the first list entry whose tier matches the customer's current
                            // tier; none matching leaves image null and title at the build-flag
                            // default.
                            val baremImage = data.baremInfo.baremList.firstOrNull { it.barem == data.baremInfo.barem }

                            // A missing colour falls back to white, and both exception branches
                            // map a parse failure of the hex string to white as well.
                            val textColor = try {
                                data.baremInfo.backgroundInformation?.textColor?.let { colorHex ->
                                    Color.parseColor(colorHex)
                                } ?: white.toArgb()
                            } catch (e: IllegalArgumentException) {
                                white.toArgb()
                            } catch (e: IndexOutOfBoundsException) {
                                white.toArgb()
                            }

                            netPointsUiData.apply {
                                this.baremImage = baremImage?.imageUrl
                                this.baremTitle = baremImage?.baremText ?: if (BuildConfig.IS_NETWORK) "Netpoints" else "Select Card"
                                this.textColor = textColor
                            }

                            netPointsCardNo = data.netPointsCard.cardCode
                        }
                    }

                }
            }
        }
    }

    private fun calculateMax(netPointsBalance: Double, discountAppliedPrice: Double) =
        viewModelScope.launch {
            repository.calculateMaxAmount(netPointsBalance, discountAppliedPrice).collect {
                when (it) {
                    NetworkResult.OnLoading -> {
                        // nothing to do while loading
                    }
                    is NetworkResult.OnError -> {
                        _uiState.value = NetPointsUIState.Error(it.message.toString())
                    }
                    is NetworkResult.OnSuccess -> {
                        // A missing response body gives a maximum of 0.0, which caps any later
                        // entry to 0.0.
                        netPointsUiData.maxUsablePoint = it.data?.maxLoyaltyPointsUsageAmount ?: 0.0
                        netPointsUiData.loyaltyPointsUsageMessage = it.data?.loyaltyPointsUsageMessage
                        _uiState.value = NetPointsUIState.Success(netPointsUiData)
                    }
                }
            }

        }

    fun commitEnteredPrice(enteredPrice: String?) {
        // Null, empty or unparseable input counts as 0.0.
        val priceAsDouble = enteredPrice?.takeIf { it.isNotEmpty() }?.toDoubleOrNull() ?: 0.0
        setPointsForMoney(priceAsDouble)
    }

    fun performNext() {
        // Also catches entries capped to 0.0 or left unparseable, showing a fixed validation
        // message.
        if (pointsForMoney == 0.0) {
            _uiState.value = NetPointsUIState.Error("Geçerli bir değer giriniz!")
            return
        }
        viewModelScope.launch {
            // The non-null assertion assumes checkUserInfo already stored a card code.
            repository.addToCart(pointsForMoney, netPointsCardNo!!).collect {
                when (it) {
                    is NetworkResult.OnError -> {
                        _uiState.value = NetPointsUIState.Error(it.message.toString())
                    }
                    NetworkResult.OnLoading -> {
                        // nothing to do while loading
                    }
                    is NetworkResult.OnSuccess -> {
                        _uiState.value = NetPointsUIState.CloseNetPoints
                    }
                }
            }
        }
    }

    /**
     * Cancelling does not check pointsForMoney, and its success emits the same close state as a
     * completed add.
     */
    fun performCancel() {
        viewModelScope.launch {
            repository.removeFromCart().collect {
                when (it) {
                    is NetworkResult.OnError -> {
                        _uiState.value = NetPointsUIState.Error(it.message.toString())
                    }
                    NetworkResult.OnLoading -> {
                        // nothing to do while loading
                    }
                    is NetworkResult.OnSuccess -> {
                        _uiState.value = NetPointsUIState.CloseNetPoints
                    }
                }
            }
        }

    }
}
