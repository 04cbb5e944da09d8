/*
 * Copies each edit of the manual code field into shared state, which the apply-manual lambda reads
 * on click.
 */
package mobi.ixlato.network.v2.presentation.cart.cart.component.dialog

import androidx.compose.runtime.MutableState

@Suppress("ktlint:standard:function-naming")
internal class CouponDialogManualCodeLambda(
    private val manualCodeState: MutableState<String>,
) : (String) -> Unit {
    override operator fun invoke(code: String) {
        manualCodeState.value = code
    }
}
