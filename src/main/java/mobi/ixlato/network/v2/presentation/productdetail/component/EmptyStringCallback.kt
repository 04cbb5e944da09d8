package mobi.ixlato.network.v2.presentation.productdetail.component

/**
 * A singleton callback that accepts a String and discards it.
 */
private object EmptyStringCallback : (String) -> Unit { override fun invoke(p1: String) = Unit }
