package mobi.ixlato.network.v2.presentation.order.cancel.canceloperation

import android.content.Context
import android.content.Intent
import mobi.ixlato.network.v1.addresses.EditAddressActivity
import mobi.ixlato.network.v1.model.Address

/**
 * The intent that opens EditAddressActivity for the return (reject) address: with the address to
 * edit, or empty to add one. The keys are the ones DeliveryAddressFragment reads.
 */
fun EditAddressScreen(context: Context, address: Address? = null, isEdit: Boolean): Intent =
    Intent(context, EditAddressActivity::class.java).apply {
        if (isEdit) putExtra("address", address)
        putExtra("address_type", "rejectGuest")
    }
