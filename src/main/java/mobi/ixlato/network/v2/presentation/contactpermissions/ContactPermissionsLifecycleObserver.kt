/*
 * Keeps two shared states in step with the system notification setting as lifecycle events arrive.
 * On creation it shows the bottom sheet only when notifications are disabled. On each resume it
 * refreshes isNotificationsEnabled, so a change made in system settings is picked up on return.
 * All other events are ignored.
 */
package mobi.ixlato.network.v2.presentation.contactpermissions

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal data class ContactPermissionsLifecycleObserver(
    private val context: Context,
    private val isBottomSheetVisible: MutableState<Boolean>,
    private val isNotificationsEnabled: MutableState<Boolean>,
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(p1: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                ContactPermissionsScreenStates.setBottomSheetVisible(
                    isBottomSheetVisible,
                    !NotificationManagerCompat.from(context).areNotificationsEnabled()
                )
            }
            Lifecycle.Event.ON_RESUME -> {
                ContactPermissionsScreenStates.setNotificationsEnabled(
                    isNotificationsEnabled,
                    NotificationManagerCompat.from(context).areNotificationsEnabled()
                )
            }
            else -> {}
        }
    }
}
