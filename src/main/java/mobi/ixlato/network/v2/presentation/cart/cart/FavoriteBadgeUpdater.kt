package mobi.ixlato.network.v2.presentation.cart.cart

// Updates the favorites badge in the bottom navigation
internal class FavoriteBadgeUpdater(private val viewModel: CartViewModel) {
    fun update(value: Int) {
        // The value is stored as given; zero or negative counts are not checked.
        viewModel._favoriteBadge.value = value
    }
}
