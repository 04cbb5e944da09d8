/*
 * Holds an internal no-argument callback whose body does nothing.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

internal val CartScreenAction10: () -> Unit = {}
