/*
 * Builds an Intent for EditAddressActivity that carries the given Address and the address type
 * "rejectGuest", then starts it through the injected result launcher, so the result goes to
 * whatever callback that launcher was registered with.
 */
package mobi.ixlato.network.v2.presentation.order.cancel.canceloperation

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import mobi.ixlato.network.v1.addresses.EditAddressActivity
import mobi.ixlato.network.v1.model.Address

class RejectAddressEditLauncher(
    private val addressEditLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context
) : (Address) -> Unit {
    override fun invoke(address: Address) {
        // Verilen adresle address edit activity'yi aç
        val intent = Intent(context, EditAddressActivity::class.java).apply {
            // The Address travels under the key "address"; putExtra accepts it only as a
            // Parcelable or Serializable value.
            putExtra("address", address)
            putExtra("address_type", "rejectGuest")
        }
        addressEditLauncher.launch(intent)
    }
}
