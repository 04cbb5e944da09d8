package mobi.ixlato.network.v2.presentation.productlist

/**
 * Does nothing when invoked; one shared instance serves every caller.
 */
object ProductListScreen8_1_1 : () -> Unit {
    override fun invoke() {}
}
