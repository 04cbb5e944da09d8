/*
 * Handler for switching colour that reports the new colour's product id, clears the size selection
 * and collapses the bottom sheet.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import androidx.compose.material.BottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Stable
internal class SelectNewColorAction(
    val onSelectNewColor: (Int) -> Unit,
    val coroutineScope: CoroutineScope,
    val sizeIndexState: MutableState<Int>,
    val bottomSheetState: BottomSheetState,
) : (Int) -> Unit {

    override fun invoke(newColorProductId: Int) {
        onSelectNewColor(newColorProductId)
        // -1 marks that no size is chosen, because an index from the old colour may not fit the
        // new product's sizes.
        sizeIndexState.value = -1

        // collapse() suspends while it animates, so it runs in the coroutine scope instead of
        // inside the click.
        coroutineScope.launch {
            bottomSheetState.collapse()
        }
    }

}
