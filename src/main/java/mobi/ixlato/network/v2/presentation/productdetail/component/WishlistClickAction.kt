/*
 * Adapts a wishlist click callback to the () -> Unit action type.
 */
package mobi.ixlato.network.v2.presentation.productdetail.component

class WishlistClickAction(
    private val onWisClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onWisClick()
    }
}
