package mobi.ixlato.network.v2.presentation.search

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwIconMessageLinkBottomSheetContent

/**
 * Sheet body with the guest-favorite error and an exclamation icon; its click handler does
 * nothing. Padding applies inside the fixed height, leaving 60 - 2×20 = 20dp for content.
 */
internal val lambda1: @Composable ColumnScope.() -> Unit =
    {
        NwIconMessageLinkBottomSheetContent(
            null,
            stringResource(R.string.product_detail_favorite_guest_error),
            null,
            {},
            R.drawable.ic_exclamation_mark,
            Modifier.height(60.dp).fillMaxWidth().padding(20.dp)
        )
    }
