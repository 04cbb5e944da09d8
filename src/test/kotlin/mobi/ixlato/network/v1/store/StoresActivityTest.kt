package mobi.ixlato.network.v1.store

import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.recyclerview.widget.RecyclerView
import mobi.ixlato.network.AppRun
import mobi.ixlato.network.AppTestRunner
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.search.SearchTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The store list, opened from the search page's "Mağazalarımız" row: a city, then a district, lists its stores. */
@RunWith(AppTestRunner::class)
class StoresActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** Picks the entry [text] from the drop-down of [field], as a tap on it does. */
    private fun choose(field: AutoCompleteTextView, text: String) {
        assertTrue(AppRun.waitFor { field.adapter != null && field.adapter.count > 0 })
        val i = (0 until field.adapter.count).first { (field.adapter.getItem(it) as StoresViewModel.StoreModelV2).text == text }
        field.showDropDown()
        val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(field) as ListPopupWindow
        assertTrue(AppRun.waitFor { (popup.listView?.childCount ?: 0) > i })
        assertTrue(popup.performItemClick(i))
    }

    @Test
    fun cityAndDistrictListTheirStores() {
        AppRun.compose = compose
        val (main, _) = SearchTest.openSearch()
        compose.onAllNodes(hasScrollToIndexAction())[0].performScrollToNode(hasText("Mağazalarımız"))
        compose.onNodeWithText("Mağazalarımız").performClick()
        val stores = AppRun.follow(main)
        assertEquals(StoresActivity::class.java, stores.javaClass)
        val city = stores.findViewById<AutoCompleteTextView>(R.id.actCity)
        assertTrue(AppRun.waitFor { city.adapter != null })
        assertEquals(listOf("Ankara", "İstanbul", "İzmir"), (0 until city.adapter.count).map { (city.adapter.getItem(it) as StoresViewModel.StoreModelV2).text })
        choose(city, "İstanbul")
        choose(stores.findViewById(R.id.actDistrict), "Kadıköy")
        val list = stores.findViewById<RecyclerView>(R.id.rvStores)
        assertTrue(AppRun.waitFor { list.adapter!!.itemCount == 1 && AppRun.texts(stores).any { it.contains("Network Kadıköy") } })
    }
}
