/*
 * Holds an internal callback that takes an Int and ignores it.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

internal val CartRouteAction1: (Int) -> Unit = { _ -> }
