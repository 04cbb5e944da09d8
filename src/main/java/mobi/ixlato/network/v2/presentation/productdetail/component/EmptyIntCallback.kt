package mobi.ixlato.network.v2.presentation.productdetail.component

/**
 * A singleton callback that accepts an Int and discards it.
 */
private object EmptyIntCallback : (Int) -> Unit { override fun invoke(p1: Int) = Unit }
