package mobi.ixlato.network.v2.presentation.contactpermissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat

/**
 * Notification permission check: allowed, denied but still askable, or only changeable in the
 * system settings.
 */
internal fun Context.getContactPermissionsStatus(
    onAllowed: () -> Unit,
    onDenied: () -> Unit,
    onDeniedShouldOpenSetting: () -> Unit
) {
    when {
        NotificationManagerCompat.from(this).areNotificationsEnabled() -> onAllowed()
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && this is Activity &&
            shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> onDenied()
        else -> onDeniedShouldOpenSetting()
    }
}
