package mobi.ixlato.network.v2.presentation.productlist

/**
 * Does nothing; passed as the dismiss callback when closing the sheet.
 */
object ProductListScreen6_1_1 : () -> Unit {
    override fun invoke() {}
}
