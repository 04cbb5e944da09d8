package mobi.ixlato.network.v2.presentation.productdetail.component

/**
 * A stateless singleton no-argument function whose invocation does nothing.
 */
private object EmptyAction : () -> Unit { override fun invoke() = Unit }
