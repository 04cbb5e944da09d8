/*
 * Renders two grouped price texts without the app behind them and checks which discount badges
 * show. The first has no older price, so its "%25" must not appear. The second has an older price
 * of 100, so its "%30" must appear.
 */
package mobi.ixlato.network.v2.presentation.ui.component

import android.app.Application
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import mobi.ixlato.network.v2.presentation.util.DiscountLabelType
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiscountTextTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun discountBadgeShowsOnlyBesideAnOlderPrice() {
        compose.setContent {
            // The second argument is null here, so there is no older price and the 25 percent
            // badge must stay hidden.
            NwPriceAndDiscountGroupedText(100.0, null, null, 25, true, DiscountLabelType.HIGH)
            NwPriceAndDiscountGroupedText(75.0, 100.0, null, 30, true, DiscountLabelType.LOW)
        }
        compose.onAllNodesWithText("%25").assertCountEquals(0)
        compose.onNodeWithText("%30").assertExists()
    }
}
