/*
 * Defines a two-argument lambda that ignores its arguments and always returns null.
 */
package mobi.ixlato.network.v2.presentation.productdetail.component

@Suppress("REDUNDANT_LAMBDA_OR_ANONYMOUS_FUNCTION")
private val DefaultContentType = { _: Int, _: Any? -> null }
