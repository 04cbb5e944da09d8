/*
 * Builds the TextWatcher objects and callbacks that DeliveryToStoreFragment attaches to its form.
 * They read and write the fragment's binding and selection fields directly, so they must be
 * created after the binding exists. Most watchers come from clearErrorWhen with a field-specific
 * rule and only remove an error. The phone watcher also reformats its field, and initViewCollector
 * hides the guest billing block after a one-second wait.
 */
package mobi.ixlato.network.v1.checkout.delivery.store.view

import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout
import java.util.Locale
import kotlinx.coroutines.delay
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.FragmentDeliveryToStoreBinding
import mobi.ixlato.network.v1.checkout.delivery.store.view.adapter.DeliveryPickupLocationAdapter
import mobi.ixlato.network.v1.model.Address
import mobi.ixlato.network.v1.model.OfflineStore
import mobi.ixlato.network.v1.utils.Utils
import mobi.ixlato.network.v1.utils.gone

/**
 * The listeners and text watchers of DeliveryToStoreFragment. Each watcher clears its field's
 * validation error once the content becomes valid.
 */
private fun clearErrorWhen(layout: TextInputLayout, isValid: (String) -> Boolean) = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    // Runs after every edit. A value that still fails the rule leaves any error already on the
    // layout.
    override fun afterTextChanged(s: Editable?) {
        if (isValid(s.toString())) layout.error = null
    }
}

/**
 * Blank text fails even at full length: five spaces are five characters but are not accepted,
 * while abcde is.
 */
internal fun userNameWatcher(binding: FragmentDeliveryToStoreBinding) =
    clearErrorWhen(binding.tilUserName) { it.isNotBlank() && it.length >= 5 }

internal fun userEmailWatcher(binding: FragmentDeliveryToStoreBinding) =
    clearErrorWhen(binding.tilUserEmail) { it.isNotBlank() && Utils.isEmailValid(it) }

/**
 * Returns a separate watcher that still targets tilUserEmail, so both email inputs clear the same
 * layout's error.
 */
internal fun userEmailSecondWatcher(binding: FragmentDeliveryToStoreBinding) = userEmailWatcher(binding)

internal fun billingUserNameWatcher(binding: FragmentDeliveryToStoreBinding) =
    clearErrorWhen(binding.tilBillingUserName) { it.isNotBlank() && it.length >= 5 }

internal fun billingEmailWatcher(binding: FragmentDeliveryToStoreBinding) =
    clearErrorWhen(binding.tilBillingEmail) { it.isNotBlank() && Utils.isEmailValid(it) }

internal fun billingCityWatcher(binding: FragmentDeliveryToStoreBinding) = clearErrorWhen(binding.tilBillingCity) { it.isNotBlank() }

internal fun billingDistrictWatcher(binding: FragmentDeliveryToStoreBinding) = clearErrorWhen(binding.tilBillingDistrict) { it.isNotBlank() }

internal fun townWatcher(binding: FragmentDeliveryToStoreBinding) = clearErrorWhen(binding.tilTown) { it.isNotBlank() }

/**
 * Needs ten characters: a nine-character text keeps the error, and a ten-character text clears it.
 */
internal fun addressDescWatcher(binding: FragmentDeliveryToStoreBinding) =
    clearErrorWhen(binding.tilAddressDesc) { it.isNotBlank() && it.length >= 10 }

internal fun paymentAddressWatcher(binding: FragmentDeliveryToStoreBinding) = clearErrorWhen(binding.spBillingAddress) { it.isNotBlank() }

internal fun orderNoteWatcher(binding: FragmentDeliveryToStoreBinding) = clearErrorWhen(binding.tiOrderNote) { it.isNotBlank() }

internal fun giftNoteWatcher(binding: FragmentDeliveryToStoreBinding) = clearErrorWhen(binding.tiGiftNote) { it.isNotBlank() }

internal fun companyNameWatcher(binding: FragmentDeliveryToStoreBinding) = clearErrorWhen(binding.tilCompanyName) { it.isNotBlank() }

internal fun taxLocationWatcher(binding: FragmentDeliveryToStoreBinding) = clearErrorWhen(binding.tilTaxLocation) { it.isNotBlank() }

internal fun taxNoWatcher(binding: FragmentDeliveryToStoreBinding) =
    clearErrorWhen(binding.tilTaxNo) { it.isNotBlank() && it.length >= 10 }

/**
 * Clears the phone error and formats the number once all 10 digits are typed. Remembering the
 * pre-format text stops the loop that setText would start.
 */
internal fun userPhoneWatcher(binding: FragmentDeliveryToStoreBinding, fragment: DeliveryToStoreFragment, userPhone: String) =
    object : TextWatcher {
        // Starts as the phone passed in, so text equal to it does not trigger formatting on the
        // first edit.
        private var lastPhone = userPhone
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val phone = binding.phoneView.etUserPhone
            // Unlike the other watchers, this clears the error on every edit, whatever the text
            // is.
            binding.phoneView.tilUserPhone.error = null
            Utils.phoneTextCheck(phone)
            // Formats only when removedMask gives exactly 10 characters and the text differs from
            // the last one seen. A result of 9 or 11 characters leaves the text as typed.
            if (fragment.removedMask(phone.text.toString()).length == 10 && lastPhone != phone.text.toString()) {
                lastPhone = phone.text.toString()
                // Formats s using the country code taken from Locale.US. The setText call
                // re-enters afterTextChanged, where the lastPhone comparison decides whether to
                // format again.
                phone.setText(PhoneNumberUtils.formatNumber(s.toString(), Locale.US.country))
                // Moves the cursor to the index equal to the length of the text as it was before
                // formatting.
                phone.setSelection(lastPhone.length)
            }
        }
    }

/** Billing address picked in the address sheet. */
internal fun addressSelectListener(fragment: DeliveryToStoreFragment): (Address) -> Unit = { address ->
    fragment.selectedBillingAddress = address
    fragment.binding.actSelectPaymentAddress.setText(fragment.getEllipsizedTextForSpinner(address))
}

/** "New address" in the address sheet opens the address form. */
internal fun addressDismissListener(fragment: DeliveryToStoreFragment): () -> Unit = {
    fragment.navController.navigate(R.id.action_DeliveryFragment_to_DeliveryAddAddressFragment)
}

/** A tapped pickup store becomes the selected one. */
class PickupLocationListener(private val fragment: DeliveryToStoreFragment) : DeliveryPickupLocationAdapter.AddressActionListener {
    override fun onAddressClick(address: OfflineStore, position: Int) {
        fragment.selectedPickupAddress = address
        // With a null adapter only selectedPickupAddress changes. Otherwise notifyDataSetChanged
        // rebinds every row, so both the old and the new selected row redraw.
        fragment.pickupLocationAdapter?.setSelectedPosition(position)
        fragment.pickupLocationAdapter?.notifyDataSetChanged()
    }
}

/**
 * One second after the view is created, a guest whose same-as-pickup box is checked gets the guest
 * billing form hidden.
 */
internal class initViewCollector(private val binding: FragmentDeliveryToStoreBinding, private val fragment: DeliveryToStoreFragment) {
    suspend fun collect() {
        // Suspends without blocking the thread. If the calling scope is cancelled during the wait,
        // the check below never runs.
        delay(1000)
        // A null user marks a guest. The block is only hidden here and is never shown again.
        if (fragment.clientPreferences.user == null && binding.chkBillingAdress.isChecked) {
            binding.llGuestBillingInfo.gone()
        }
    }
}
