package mobi.ixlato.network.v2.presentation.order.cancel.canceloperation

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import mobi.ixlato.network.v1.addresses.EditAddressActivity

/**
 * Reject guest için boş address edit ekranını açan callback
 */
class LaunchRejectGuestEditor(
    private val addressEditLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // Adres vermeden address edit activity'yi aç
        val intent = Intent(context, EditAddressActivity::class.java).apply {
            // Unlike RejectAddressEditLauncher, no "address" extra is put, so the editor receives
            // only the type.
            putExtra("address_type", "rejectGuest")
        }
        // Any result comes back through the launcher's registered callback.
        addressEditLauncher.launch(intent)
    }
}
