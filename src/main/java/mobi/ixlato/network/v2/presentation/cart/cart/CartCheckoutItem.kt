/*
 * Draws the checkout row of the cart list: a full-width white column holding a 50dp confirm
 * button, then a spacer below it. GoCheckoutItem wraps its click callback in CartCheckoutItem and
 * renders it straight away.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.theme.white

/**
 * Keeps the checkout callback so that invoke can pass it to the button as onClick.
 */
private class CartCheckoutItem(
    private val onGoCheckoutClick:() -> Unit,
) {
    @Composable
    @UiComposable
    fun invoke(
        scope: LazyItemScope,
    ) {
            // One value sets the side padding, the bottom padding and the trailing gap, so
            // changing 20 to 16 shrinks all three together.
            val spacing = 20.dp
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(white)
                    .padding(start = spacing, end = spacing, bottom = spacing)
            ) {
                NwButton(
                    stringResource(R.string.confirm_cart),
                    true,
                    fontSize = 16.sp,
                    onClick = onGoCheckoutClick,
                    modifier = Modifier
                        .height(50.dp)
                        .fillMaxWidth()
                )
            }
            // The spacer sits outside the white Column, so the 20dp gap below the row has no white
            // background of its own.
            Spacer(modifier = Modifier.height(spacing))
    }
}

/**
 * The checkout button row of the cart list, drawn by [CartCheckoutItem].
 */
@Composable
internal fun LazyItemScope.GoCheckoutItem(onCLick: () -> Unit) = CartCheckoutItem(onCLick).invoke(this)
