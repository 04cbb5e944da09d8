package mobi.ixlato.network.v2.presentation.productdetail.component

/**
 * A singleton callback for an Int and a Boolean that does nothing.
 */
private object EmptyIntBooleanCallback3 : (Int, Boolean) -> Unit {
    override fun invoke(p1: Int, p2: Boolean) = Unit
}
