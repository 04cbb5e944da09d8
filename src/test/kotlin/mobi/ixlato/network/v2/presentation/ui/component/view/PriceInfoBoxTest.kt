/*
 * Checks what the two price boxes render from plain strings and a discount summary. A zero cargo
 * price in the older box shows "Ücretsiz Kargo" instead of the "Kargo" label, while a paid cargo
 * price in the newer box shows "Kargo". Rows that get no value are left out. The discount
 * breakdown lists its sub prices only after its title has been clicked open, and hides them again
 * on a second click.
 */
package mobi.ixlato.network.v2.presentation.ui.component.view

import android.app.Application
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import mobi.ixlato.network.v2.data.model.response.order.OrderDiscountsSummary
import mobi.ixlato.network.v2.data.model.response.order.SubPrice
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PriceInfoBoxTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun freeCargoOnlyForZeroAndRowsOnlyForGivenValues() {
        compose.setContent { PriceInfoBox(subTotal = "100.00 TL", kargoPrice = "0.00 TL", generalTotal = "100.00 TL") }
        compose.onNodeWithText("Ücretsiz Kargo").assertExists()
        // Text matching is exact by default, so "Ücretsiz Kargo" does not count here. Zero nodes
        // means the plain label was left out.
        compose.onAllNodesWithText("Kargo").assertCountEquals(0)
        // Two nodes are expected because the subtotal and the general total are both 100.00 TL.
        compose.onAllNodesWithText("100.00 TL").assertCountEquals(2)
        // This matches substrings, so a coupon row of any wording would fail the test; no coupon
        // was passed in.
        compose.onAllNodesWithText("Kupon İndirimi", substring = true).assertCountEquals(0)
    }

    @Test
    fun paidCargoShowsCargoLabel() {
        compose.setContent { PriceInfoBoxNew(cargoPrice = "9.99 TL") }
        compose.onNodeWithText("Kargo").assertExists()
        compose.onAllNodesWithText("Ücretsiz Kargo").assertCountEquals(0)
    }

    @Test
    fun discountSubPricesShowOnlyWhenExpanded() {
        // 30.0 is the total of the summary and 10.0 the coupon's share. The expected texts "30.0
        // TL" and "10.0 TL" show the Double printed as it is, followed by " TL".
        val summary = OrderDiscountsSummary("İndirimler", 30.0, listOf(SubPrice("Kupon", 10.0, null)))
        compose.setContent { PriceInfoBoxNew(orderDiscountsSummary = summary) }
        compose.onNodeWithText("30.0 TL").assertExists()
        // The breakdown starts collapsed, so the name of the sub price is not shown.
        compose.onAllNodesWithText("Kupon").assertCountEquals(0)
        compose.onNodeWithText("İndirimler").performClick()
        compose.onNodeWithText("10.0 TL").assertExists()
        compose.onNodeWithText("İndirimler").performClick()
        compose.onAllNodesWithText("10.0 TL").assertCountEquals(0)
    }
}
