/*
 * No-op callback with no arguments that does nothing and returns Unit.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

private object NwBasketAddSuccessPreviewAction : () -> Unit {
    override fun invoke() = Unit
}
