/*
 * Holds one product ID string, which the type allows to be null.
 */
package mobi.ixlato.network.v1.model

data class ProductDetailParameters(val productId: String?)
