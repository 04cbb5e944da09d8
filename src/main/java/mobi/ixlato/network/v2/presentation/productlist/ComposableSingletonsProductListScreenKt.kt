package mobi.ixlato.network.v2.presentation.productlist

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
 * Because this is an object, favoriteGuestErrorContent is created once and every caller reuses
 * that same instance.
 * No new lambda is allocated on each composition.
 */
internal object ComposableSingletonsProductListScreenKt {
    // Sheet content telling a guest user that favorites need a login
    internal val favoriteGuestErrorContent: @Composable () -> Unit = {
        NwIconMessageLinkBottomSheetContent(
            null,
            stringResource(R.string.product_detail_favorite_guest_error),
            null,
            { },
            R.drawable.ic_exclamation_mark,
            Modifier
                .height(60.dp)
                .fillMaxWidth()
                .padding(20.dp),
        )
    }
}
