/*
 * A do-nothing () -> Unit singleton, visible only within this file.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

private object CartScreenNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
