package mobi.ixlato.network.v2.presentation.cart.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.theme.White

/**
 * Lazy list item content: the confirm-cart button on a white panel, followed by a blank gap.
 */
private class CartCheckoutItem(
    private val onGoCheckoutClick:() -> Unit,
): Function3<LazyItemScope, Composer?, Int, Unit> {
    @Composable
    @UiComposable
    override fun invoke(
        p1: LazyItemScope,
        p2: Composer?,
        p3: Int,
    ) {
        // When the checked change flags show no change and the composer is skipping, the previous
        // output is kept.
        if ((p3 and 81) == 16 && p2!!.skipping) {
            p2.skipToGroupEnd()
        } else {
            // Opened only while tracing, and must stay paired with the end call below.
            if (isTraceInProgress()) {
                traceEventStart(
                    -576499732,
                    p3,
                    -1,
                    "mobi.ixlato.network.v2.presentation.cart.cart.CartScreenContent.<anonymous>.<anonymous>.<anonymous> (CartScreen.kt:773)"
                )
            }
            val s = 20.dp
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(white)
                    .padding(start = s, end = s, bottom = s)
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
            // Outside the Column, so this 20 dp gap gets no white background.
            Spacer(modifier = Modifier.height(s))
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
