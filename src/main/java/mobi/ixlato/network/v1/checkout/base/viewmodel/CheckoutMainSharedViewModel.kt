/*
 * Keeps the checkout state that the checkout screens share, and turns screen actions into
 * repository calls, navigation signals and analytics bundles. Screens call dispatchIntent. A
 * basket fetch hands _basketLiveData to the repository, a continue request sets one of three
 * next-step LiveData values, and a Garanti success is forwarded together with _garantiState. The
 * position field is the state the screens share: it decides the pickup location sent with a fetch,
 * which address signal fires and the shipping tier in analytics. The send methods build a Bundle
 * from _basketData and publish it on analyticData.
 */
package mobi.ixlato.network.v1.checkout.base.viewmodel

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import mobi.ixlato.network.NetWorkApplication
import mobi.ixlato.network.checkout.delivery.DeliveryPagerAdapter
import mobi.ixlato.network.v1.checkout.base.repository.FlCheckoutRepository
import mobi.ixlato.network.v1.checkout.base.viewmodel.intent.CheckoutBaseIntent
import mobi.ixlato.network.v1.checkout.base.viewmodel.state.CheckoutBaseState
import mobi.ixlato.network.v1.checkout.base.viewmodel.state.CheckoutGarantiPayState
import mobi.ixlato.network.v1.model.Order
import mobi.ixlato.network.v1.utils.SingleEvent
import mobi.ixlato.network.v1.utils.formatPriceToDouble
import mobi.ixlato.network.v2.data.model.response.cart.CartProductModel
import mobi.ixlato.network.v2.data.model.response.cart.CartResponseModel

class CheckoutMainSharedViewModel(private val repository: FlCheckoutRepository) : ViewModel() {
    var garantiOrder: Order? = null
    var isHomeVisible = false
    var isRegisteredHome = false
    var isRegisteredStore = false
    var paymentTypeHopiOrGift = 0
    /**
     * Compared with DeliveryPagerAdapter.POSITION_TO_HOME in three places; equal means home
     * delivery, anything else is treated as store pickup.
     */
    var position = 0

    /**
     * Starts as CheckoutBaseState.Init, so observers get a value before the first fetch, which
     * starts in init, completes.
     */
    private val _basketLiveData = MutableLiveData<CheckoutBaseState>(CheckoutBaseState.Init)
    val basketLiveData: LiveData<CheckoutBaseState> get() = _basketLiveData

    private val _garantiState = MutableLiveData<SingleEvent<CheckoutGarantiPayState>>()
    val garantiState: LiveData<SingleEvent<CheckoutGarantiPayState>> get() = _garantiState

    private val _addressHomeNext = MutableLiveData<SingleEvent<Boolean>>()
    /**
     * The public type is MutableLiveData rather than LiveData, so code outside this class can also
     * set it; the same holds for addressStoreNext, paymentNext and analyticData.
     */
    val addressHomeNext: MutableLiveData<SingleEvent<Boolean>> get() = _addressHomeNext

    private val _addressStoreNext = MutableLiveData<SingleEvent<Boolean>>()
    val addressStoreNext: MutableLiveData<SingleEvent<Boolean>> get() = _addressStoreNext

    private val _paymentNext = MutableLiveData<SingleEvent<Boolean>>()
    val paymentNext: MutableLiveData<SingleEvent<Boolean>> get() = _paymentNext

    /**
     * From here the underscore-prefixed LiveData fields are public, so screens write them
     * directly, while the unprefixed getters give a read-only view of the same object.
     */
    val _giftNoteText = MutableLiveData<String>()
    val giftNote: LiveData<String> get() = _giftNoteText

    val _orderNoteText = MutableLiveData<String>()
    val orderNote: LiveData<String> get() = _orderNoteText

    val _isGuestCheckout = MutableLiveData<Boolean>()
    val isGuest: LiveData<Boolean> get() = _isGuestCheckout

    val _shippingAddressId = MutableLiveData<String>()
    val shippingAddressId: LiveData<String> get() = _shippingAddressId

    val _shippingNameText = MutableLiveData<String>()
    val shippingName: LiveData<String> get() = _shippingNameText

    val _billingNameText = MutableLiveData<String>()
    val billingName: LiveData<String> get() = _billingNameText

    val _shippingPhoneText = MutableLiveData<String>()
    val shippingPhone: LiveData<String> get() = _shippingPhoneText

    val _billingPhoneText = MutableLiveData<String>()
    val billingPhone: LiveData<String> get() = _billingPhoneText

    val _shippingEmailText = MutableLiveData<String>()
    val shippingEmail: LiveData<String> get() = _shippingEmailText

    val _billingEmailText = MutableLiveData<String>()
    val billingEmail: LiveData<String> get() = _billingEmailText

    val _shippingAddressText = MutableLiveData<String>()
    val shippingAddress: LiveData<String> get() = _shippingAddressText

    val _billingAddressDesc = MutableLiveData<String>()
    val billingAddressText: LiveData<String> get() = _billingAddressDesc

    val _shippingCityID = MutableLiveData<Int>()
    val shippingCity: LiveData<Int> get() = _shippingCityID

    val _billingCityID = MutableLiveData<Int>()
    val billingCity: LiveData<Int> get() = _billingCityID

    /**
     * The home and store city and district fields below have no read-only getter, so they are read
     * and written only through the underscore names.
     */
    val _homeDeliveryCityID = MutableLiveData<Int>()

    val _homeBillingCityID = MutableLiveData<Int>()

    val _storeBillingCityID = MutableLiveData<Int>()

    val _selectedPickUpCityId = MutableLiveData<String>()

    val _shippingCountryID = MutableLiveData<Int>()
    val shippingCountry: LiveData<Int> get() = _shippingCountryID

    val _billingCountryID = MutableLiveData<Int>()
    val billingCountry: LiveData<Int> get() = _billingCountryID

    val _shippingDistrictID = MutableLiveData<Int>()
    val shippingDistrict: LiveData<Int> get() = _shippingDistrictID

    val _billingDistrictID = MutableLiveData<Int>()

    val _homeDeliveryDistrictID = MutableLiveData<Int>()

    val _homeBillingDistrictID = MutableLiveData<Int>()

    val _storeBillingDistrictID = MutableLiveData<Int>()

    val billingDistrict: LiveData<Int> get() = _billingDistrictID

    val _shippingTownID = MutableLiveData<Int>()
    val shippingTown: LiveData<Int> get() = _shippingTownID

    val _billingTownID = MutableLiveData<Int>()
    val billingTown: LiveData<Int> get() = _billingTownID

    val _deliveryAddressId = MutableLiveData<Int>()
    val deliveryAddress: LiveData<Int> get() = _deliveryAddressId

    val _billingAddressId = MutableLiveData<Int>()
    val billingAddress: LiveData<Int> get() = _billingAddressId

    val _billingTaxNoText = MutableLiveData<String>()
    val billingTaxNo: LiveData<String> get() = _billingTaxNoText

    val _billingTaxOfficeText = MutableLiveData<String>()
    val billingTaxOffice: LiveData<String> get() = _billingTaxOfficeText

    val _billingCitizenIdText = MutableLiveData<String>()
    val billingCitizenId: LiveData<String> get() = _billingCitizenIdText

    val _isUseShippingInfoAsBillingInformation = MutableLiveData<Boolean>()
    val isUseShippingInfoAsBillingInfo: LiveData<Boolean>
        get() = _isUseShippingInfoAsBillingInformation

    val _isPickupValue = MutableLiveData<Boolean>()
    val isPickup: LiveData<Boolean> get() = _isPickupValue

    val _isIncludeGift = MutableLiveData<Boolean>()
    val isIncludeGift: LiveData<Boolean> get() = _isIncludeGift

    val _pickupLocationId = MutableLiveData<Int>()
    val pickupLocationID: LiveData<Int> get() = _pickupLocationId

    val _plannedPickupPersonNameText = MutableLiveData<String>()
    val plannedPickupPersonName: LiveData<String> get() = _plannedPickupPersonNameText

    val _plannedPickupPersonEmailText = MutableLiveData<String>()
    val plannedPickupPersonEmail: LiveData<String> get() = _plannedPickupPersonEmailText

    val _plannedPickupPersonMobileText = MutableLiveData<String>()
    val plannedPickupPersonMobile: LiveData<String> get() = _plannedPickupPersonMobileText

    val _campaignAppliedPrice = MutableLiveData<String>()
    val campaignAppliedPrice: LiveData<String> get() = _campaignAppliedPrice

    private val _analyticData = MutableLiveData<SingleEvent<Bundle>>()
    val analyticData: MutableLiveData<SingleEvent<Bundle>> get() = _analyticData

    /**
     * Nothing in this class writes _basketData; analytics bundles carry basket figures only after
     * a caller has assigned it, and while it is null buildEventLogBundle returns an empty Bundle.
     */
    val _basketData = MutableLiveData<CartResponseModel>()

    var isMasterPassEnabled = true
    var isStickVisibleHome = true
    var isStickVisibleStore = true

    init {
        // Property initializers run before this block, and _pickupLocationId has no initial value,
        // so this first fetch sends a null location id whatever position holds.
        dispatchIntent(CheckoutBaseIntent.FetchBasket(false, false))
    }

    fun dispatchIntent(intent: CheckoutBaseIntent) {
        when (intent) {
            is CheckoutBaseIntent.FetchBasket -> {
                // Home delivery sends null as the pickup location; store pickup sends the current
                // pickupLocationID value, which may itself still be null.
                repository.getBasket(
                    _basketLiveData, intent.isUpdateRequest, intent.isBasketAmountChanged,
                    if (position == DeliveryPagerAdapter.POSITION_TO_HOME)
                        null
                    else
                        pickupLocationID.value
                )
            }
            is CheckoutBaseIntent.ContinueOnNextPage -> {
                // A destination other than these three names matches no branch and emits nothing.
                when (intent.nextDest) {
                    "PaymentSelectionFragment", "PaymentHopiFragment" -> {
                        _paymentNext.value = SingleEvent(true)
                    }
                    "DeliveryFragment" -> {
                        // The same DeliveryFragment request signals either the home or the store
                        // address step, depending on the tab stored in position.
                        if (position == DeliveryPagerAdapter.POSITION_TO_HOME) {
                            _addressHomeNext.value = SingleEvent(true)
                        } else {
                            _addressStoreNext.value = SingleEvent(true)
                        }
                    }
                }
            }
            is CheckoutBaseIntent.GarantiPaySuccess -> {
                // The repository receives _garantiState and reports the payment outcome through
                // it, so the result reaches observers of garantiState.
                repository.garantiPaySuccess(
                    intent.token,
                    intent.request,
                    intent.orderId,
                    intent.orderTotal,
                    _garantiState
                )
            }
        }
    }

    fun setMasterPassStatus(_isMasterPassEnabled: Boolean) {
        isMasterPassEnabled = _isMasterPassEnabled
    }

    fun sendAddShippingInfoEvent() {
        // The block never suspends; viewModelScope runs it on the main dispatcher, where
        // LiveData.setValue must be called.
        viewModelScope.launch {
            val bundle = buildEventLogBundle()
            bundle.putString("eventname", "add_shipping_info")
            // The tier follows position: the home tab gives "Adrese Teslimat" and any other tab
            // gives "Mağazaya Teslimat".
            bundle.putString("shipping_tier", if (position == DeliveryPagerAdapter.POSITION_TO_HOME) "Adrese Teslimat" else "Mağazaya Teslimat")
            _analyticData.value = SingleEvent(bundle)
        }
    }

    fun sendAddPaymentInfoEvent(paymentType: String) {
        viewModelScope.launch {
            val bundle = buildEventLogBundle()
            bundle.putString("eventname", "add_payment_info")
            bundle.putString("payment_type", paymentType)
            _analyticData.value = SingleEvent(bundle)
        }
    }

    fun sendPurchaseEvent(transactionId: String?, shippingPrice: Double?) {
        viewModelScope.launch {
            val bundle = buildEventLogBundle()
            bundle.putString("eventname", "purchase")
            // A null transaction id is sent as an empty string and a null shipping price as 0.0,
            // so both keys are always present.
            bundle.putString("transaction_id", transactionId.orEmpty())
            bundle.putDouble("shipping", shippingPrice ?: 0.0)
            _analyticData.value = SingleEvent(bundle)
        }
    }

    private fun buildEventLogBundle(): Bundle {
        val bundle = Bundle()
        if (_basketData.value != null) {
            // "value" is the campaign price converted by formatPriceToDouble, or 0.0 when the
            // basket has no campaign price or the conversion gives null.
            val campaignApplied = _basketData.value?.campaignAppliedPrice
            val campaignAppliedPrice =
                if (_basketData.value != null && campaignApplied != null)
                    campaignApplied.formatPriceToDouble()
                else
                    null

            val value = if (_basketData.value != null && campaignApplied != null && campaignAppliedPrice != null) {
                campaignAppliedPrice
            } else {
                0.0
            }

            bundle.putDouble("value", value)

            // Price strings are normalised by dropping spaces, commas and "TL" before parsing,
            // e.g. "1,250.00 TL" becomes "1,250.00TL", then "1250.00TL", then "1250.00", which
            // gives 1250.0.
            val subTotal = _basketData.value!!.subTotal.replace(" ","").replace(",","").replace("TL","").toDouble()
            val cargo = _basketData.value!!.cargo.replace(" ","").replace(",","").replace("TL","").toDouble()
            val vatExclude = _basketData.value!!.vatExcludedTotal.replace(" ","").replace(",","").replace("TL","").toDouble()
            // Tax is taken as the gross amount minus the VAT-excluded total, e.g. subTotal 100.0
            // plus cargo 20.0 minus vatExcluded 90.0 gives 30.0.
            val tax = subTotal + cargo - vatExclude
            val coupon = _basketData.value?.couponCode
            // The "coupon" key is left out entirely when the basket has no coupon code.
            if (coupon != null) {
                bundle.putString("coupon", coupon)
            }
            bundle.putDouble("tax", tax) // ÖDENECEK KDV TUTARI
            bundle.putString("currency", "TRY")
            // Each grouped cart line becomes its own item Bundle; if the grouped list is null,
            // "items" is stored as a null array.
            bundle.putParcelableArray("items",
                if (_basketData.value != null && _basketData.value?.groupedItemList != null)
                    _basketData.value?.groupedItemList?.map { buildItemLogBundle(it) }?.toTypedArray()
                else
                    null)
        }
        return bundle
    }

    /**
     * Builds one analytics item from a cart line: ids, names, category and brand are copied as
     * given, and the optional fields below fall back to empty strings.
     */
    private fun buildItemLogBundle(groupedItem: CartProductModel): Bundle {
        val item = Bundle()
        item.putString("item_id", groupedItem.externalSystemCode)
        item.putString("item_name", groupedItem.displayName)
        item.putString("item_category", groupedItem.breadCrumb)
        item.putString("item_brand", groupedItem.brandName)
        item.putDouble("price", groupedItem.actualPrice) // Tekil ürün fiyatı. Kampanyalı ürün için.
        // A null source is stored as an empty string, so "item_list_name" is always present.
        item.putString("item_list_name", groupedItem.source ?: "")
        // "shared_basket_id" is added only when the line's source is exactly "Shared Basket" and
        // the stored shared basket id is neither null nor blank.
        if(groupedItem.source == "Shared Basket" && !NetWorkApplication.getClientPreferences().getSharedBasketId().isNullOrBlank()) {
            item.putString("shared_basket_id", NetWorkApplication.getClientPreferences().getSharedBasketId())
        }
        item.putString("currency", "TRY") //Para birimi kodu (ISO Kodu)
        // Quantity is widened to Long because the item is stored with putLong.
        item.putLong("quantity", groupedItem.quantity.toLong()) // Sepetteki Adet
        // Uses the first visible attribute whose displayName is "BEDEN", or an empty string when
        // there is none.
        item.putString("item_variant", groupedItem.visibleAttributeList.find { it.displayName == "BEDEN" }?.valueText ?: "")
        return item
    }
}
