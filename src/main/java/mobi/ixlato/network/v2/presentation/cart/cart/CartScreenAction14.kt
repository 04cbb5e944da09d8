/*
 * Holds an internal callback taking a String and Boolean, ignoring both.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

internal val CartScreenAction14: (String, Boolean) -> Unit = { _, _ -> }
