/*
 * Wraps a no-argument callback, so calling this object simply forwards to onButtonClick.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

import kotlin.jvm.internal.Lambda

internal class OutOfStockButtonAction(
    private val onButtonClick: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() = onButtonClick()
}
