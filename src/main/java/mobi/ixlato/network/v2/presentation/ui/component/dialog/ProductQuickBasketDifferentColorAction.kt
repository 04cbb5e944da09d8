/*
 * Click handler for one entry of a quick-basket list that acts only when the entry at index is not
 * already selected. In that case it reports the entry's productId to onDifferentColorClick, clears
 * the size selection and marks this entry selected. Both MutableState values are shared with
 * whatever reads them.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import mobi.ixlato.network.v2.presentation.productlist.model.QuickBasketAddItemUiModel

internal class ProductQuickBasketDifferentColorAction(
    private val index: Int,
    private val onDifferentColorClick: (Int) -> Unit,
    private val quickBasketAdditionItems: List<QuickBasketAddItemUiModel>,
    private val selectedItemIndexDelegate: MutableState<Int>,
    private val selectedSizeIndexDelegate: MutableState<Int>,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        if (index != selectedItemIndexDelegate.value) {
            onDifferentColorClick(quickBasketAdditionItems[index].productId)
            // -1 matches no valid list index, so after a colour change no size counts as selected
            // until one is picked again.
            selectedSizeIndexDelegate.value = -1
            selectedItemIndexDelegate.value = index
        }
    }
}
