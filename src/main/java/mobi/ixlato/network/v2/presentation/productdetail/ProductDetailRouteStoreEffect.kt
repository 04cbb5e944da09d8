package mobi.ixlato.network.v2.presentation.productdetail

// Collector for the "go to store" signal: opens the store screen for the product when it is true.
internal fun productDetailRouteStoreEffect(
    onGotoWhichStoreIn: (Int) -> Unit,
    productId: Int,
): suspend (Boolean) -> Unit = { goToStore ->
    if (goToStore){
        // False values are ignored; the captured productId is always the one opened.
        onGotoWhichStoreIn(productId)
    }
}
