/*
 * Opens product 1001's page and asks its view model for the stores directly. It then follows to
 * the stores screen and checks the screen's texts. İstinye Park and Kadıköy must both appear at
 * first. Typing "Ankara" into the last text field must then leave Ankara Kızılay on screen and
 * remove the other two.
 */
package mobi.ixlato.network.v2.presentation.whichstorein

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextInput
import mobi.ixlato.network.AppRun
import mobi.ixlato.network.AppTestRunner
import androidx.lifecycle.ViewModelProvider
import mobi.ixlato.network.v2.presentation.productdetail.ProductDetailTest
import mobi.ixlato.network.v2.presentation.productdetail.ProductDetailViewModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Which store has it, opened from the product page's "Hangi Mağazada Var?": the stores with stock, and the search. */
@RunWith(AppTestRunner::class)
class WhichStoreInTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun storesWithStockShowAndSearchNarrowsThem() {
        val (_, pd) = ProductDetailTest.open(compose, 1001)
        // what "Hangi Mağazada Var?" does (it sits below the collapsed sheet's fold)
        ViewModelProvider(pd)[ProductDetailViewModel::class.java].fetchStores(1001)
        val stores = AppRun.follow(pd) as WhichStoreInActivity
        // The message argument prints the screen's texts if the wait fails, which shows what was
        // actually on screen.
        assertTrue(AppRun.texts(stores).toString(), AppRun.waitFor { AppRun.texts(stores).containsAll(listOf("Network İstinye Park", "Network Kadıköy")) })
        // onLast picks the last node that accepts text input, which the test treats as the search
        // field.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("Ankara")
        assertTrue(AppRun.waitFor { AppRun.texts(stores).let { it.contains("Network Ankara Kızılay") && !it.contains("Network Kadıköy") } })
        // This is checked with no wait because the filter has already taken effect, as shown by
        // the wait above.
        assertFalse(AppRun.texts(stores).contains("Network İstinye Park"))
    }
}
