package mobi.ixlato.network.v2.presentation.ui.component.dialog

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import mobi.ixlato.network.R

/**
 * With a null content description, screen readers skip this icon.
 */
internal val infoDialogCloseIcon: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_close_search), contentDescription = null)
}
