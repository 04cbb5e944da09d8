/*
 * Groups a row's display inputs: drawable resource IDs for both ends, a string resource title, and
 * composable expandedContent.
 */
package mobi.ixlato.network.v2.presentation.productdetail.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

data class InfoRowParams(
    @DrawableRes val startIcon: Int,
    @StringRes val title: Int,
    @DrawableRes val endIcon: Int,
    val expandedContent: @Composable () -> Unit
)
