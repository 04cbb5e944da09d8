/*
 * Shows the shared notification-settings sheet content inside a light-gray box with a thin gray
 * rounded border, then 24dp of blank space below it. Only the go-to-settings callback comes from
 * the caller; the other two arguments are fixed here.
 */
package mobi.ixlato.network.v2.presentation.contactpermissions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwNotificationSettingsBottomSheetContent
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryGray
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryLightGray

/**
 * The receiver is AnimatedVisibilityScope, so this can only be called from AnimatedVisibility
 * content. The body does not otherwise use that scope.
 */
@Composable
internal fun AnimatedVisibilityScope.NotificationSettingsSheetContent(
    onGotoSettings: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .background(secondaryLightGray)
                .border(
                    1.dp,
                    secondaryGray,
                    RoundedCornerShape(4.dp),
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // Arguments are positional: a constant false, the caller's onGotoSettings, and a no-op
            // lambda for the third callback.
            NwNotificationSettingsBottomSheetContent(
                false,
                onGotoSettings,
                {},
            )
        }
        Spacer(
            modifier = Modifier.height(
                24.dp,
            ),
        )
    }
}
