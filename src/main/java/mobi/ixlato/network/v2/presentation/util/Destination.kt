/*
 * Holds fixed top-bar settings for three screens. Each has a title string resource plus optional
 * start and end icon drawables, and a null icon means that slot is left empty.
 */
package mobi.ixlato.network.v2.presentation.util

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import mobi.ixlato.network.R

class TopBarConfiguration(
    @StringRes val title: Int,
    @DrawableRes val startIcon: Int? = null,
    @DrawableRes val endIcon: Int? = null
)

object OrderCancelDestination {
    /**
     * A back arrow at the start. The success screen below uses the same title, with a close icon
     * at the end instead.
     */
    val topBarConfiguration = TopBarConfiguration(R.string.order_cancel_dialog_header, startIcon = R.drawable.ic_arrow_left)
}

object OrderCancelSuccessDestination {
    val topBarConfiguration = TopBarConfiguration(R.string.order_cancel_dialog_header, endIcon = R.drawable.ic_close_new)
}

object ShopTheLookDestination {
    val topBarConfiguration = TopBarConfiguration(
        R.string.product_detail_buy_combine,
        startIcon = R.drawable.ic_arrow_left,
        endIcon = R.drawable.ic_shopping_bag
    )
}
