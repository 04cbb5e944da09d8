/*
 * Click handler for a size cell. It calls onSelectSize with the cell's index and a flag that is
 * true when the size has no stock available.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

import kotlin.jvm.internal.Lambda
import mobi.ixlato.network.v2.presentation.productdetail.model.SizeUiModel

internal class SizeSelectAction(
    private val onSelectSize: (Int, Boolean) -> Unit,
    private val index: Int,
    private val size: SizeUiModel,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() = onSelectSize(index, !size.isStockAvailable)
}
