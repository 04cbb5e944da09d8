/*
 * Drives the category tab of the main screen with Compose test calls, and checks navigation
 * through the NavController that HomeTest.nav returns. Both tests open the tab through
 * categoryTab, which also hands the compose rule to AppRun; dropRule clears it after each test.
 */
package mobi.ixlato.network.v2.presentation.category

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import mobi.ixlato.network.AppRun
import mobi.ixlato.network.AppTestRunner
import mobi.ixlato.network.v1.activity.BarcodeActivity
import mobi.ixlato.network.v2.presentation.home.HomeTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The category tab: parent menu (mbmenu/list) -> its child list -> the product list of a leaf; search and barcode from its header. */
@RunWith(AppTestRunner::class)
class CategoryTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The rule ends with the test: later tests in this JVM must not drive its clock. */
    @After
    fun dropRule() { AppRun.compose = null }

    private fun categoryTab(): android.app.Activity {
        // The rule is set before HomeTest.start, so AppRun's waits during startup already drive
        // this rule's clock.
        AppRun.compose = compose
        val main = HomeTest.start()
        assertTrue(HomeTest.shows(main, "Kategoriler"))
        // onLast takes the last of the nodes with this text.
        compose.onAllNodesWithText("Kategoriler").onLast().performClick()
        assertTrue(HomeTest.shows(main, "Kadın"))
        return main
    }

    @Test
    fun parentThenChildOpensProductList() {
        val main = categoryTab()
        val nc = HomeTest.nav(main)
        compose.onNodeWithText("Kadın").performClick()
        assertTrue(HomeTest.shows(main, "Elbise"))
        val args = nc.currentBackStackEntry!!.arguments!!
        // The parent's back stack entry holds categoryId 10 at categoryLevel 1, both read as
        // strings.
        assertEquals("10" to "1", args.getString("categoryId") to args.getString("categoryLevel"))
        compose.onNodeWithText("Elbise").performClick()
        assertTrue(AppRun.waitFor { nc.currentDestination?.route?.startsWith("productListCategory") == true })
        // The leaf opens a productListCategory route whose params string must contain 12.
        assertTrue(nc.currentBackStackEntry!!.arguments!!.getString("params")!!.contains("12"))
    }

    @Test
    fun headerOpensSearchAndBarcode() {
        val main = categoryTab()
        val nc = HomeTest.nav(main)
        val hint = compose.onNodeWithText("İl, ilçe veya mağaza ara", useUnmergedTree = true)
        // the search row, and the barcode icon at its right end
        val clickables = compose.onAllNodes(hasClickAction(), useUnmergedTree = true).fetchSemanticsNodes()
        // The row is the widest clickable node whose bounds contain the centre of the hint text.
        val row = clickables.filter { it.boundsInRoot.contains(hint.fetchSemanticsNode().boundsInRoot.center) }.maxBy { it.size.width }
        // The barcode icon is the rightmost clickable, other than the row itself, whose centre
        // lies inside the row.
        val barcode = clickables.filter { it.id != row.id && row.boundsInRoot.contains(it.boundsInRoot.center) }.maxBy { it.boundsInRoot.left }
        // The icon has no text, so it is matched by its semantics id and exactly that node is
        // clicked.
        compose.onNode(SemanticsMatcher("barcode icon") { it.id == barcode.id }, useUnmergedTree = true).performClick()
        // The barcode screen is a separate activity and is checked through the started intent;
        // search, by contrast, is a route inside the NavController.
        assertEquals(BarcodeActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        hint.performClick()
        assertTrue(AppRun.waitFor { nc.currentDestination?.route?.startsWith("search") == true })
    }
}
