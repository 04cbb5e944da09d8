/*
 * Robolectric tests of the store list screen. openStores reaches the screen through the search
 * page's "Mağazalarımız" row. choose drives the city and district drop-downs through their real
 * popup. Each test then waits until the RecyclerView holds the expected store. The second test
 * appends a store with a null district name to the view model's private storesList before the city
 * is chosen, and still expects Kadıköy to be offered and to list one store.
 */
package mobi.ixlato.network.v1.store

import android.app.Activity
import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import mobi.ixlato.network.AppRun
import mobi.ixlato.network.AppTestRunner
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.model.OfflineStore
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
        // The adapter is filled after the server's answer, so this waits until it holds at least
        // one entry.
        assertTrue(AppRun.waitFor { field.adapter != null && field.adapter.count > 0 })
        // Index of the entry whose StoreModelV2 text equals text; first throws if no entry
        // matches, which fails the test.
        val i = (0 until field.adapter.count).first { (field.adapter.getItem(it) as StoresViewModel.StoreModelV2).text == text }
        field.showDropDown()
        // The private mPopup field is read by reflection so the click lands in the same
        // ListPopupWindow a user would tap.
        val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(field) as ListPopupWindow
        // Row i must be laid out in the popup's list before it can be clicked; for i = 2 that
        // means at least three children.
        assertTrue(AppRun.waitFor { (popup.listView?.childCount ?: 0) > i })
        // performItemClick returns false when no click was made, so the test stops here instead of
        // going on with no choice.
        assertTrue(popup.performItemClick(i))
    }

    /** Opens the store list from the search page's "Mağazalarımız" row and waits for its cities. */
    private fun openStores(): Activity {
        AppRun.compose = compose
        val (main, _) = SearchTest.openSearch()
        // The row may lie below the visible part, so the first scrollable node is scrolled until
        // it shows.
        compose.onAllNodes(hasScrollToIndexAction())[0].performScrollToNode(hasText("Mağazalarımız"))
        compose.onNodeWithText("Mağazalarımız").performClick()
        val stores = AppRun.follow(main)
        assertEquals(StoresActivity::class.java, stores.javaClass)
        // Cities load asynchronously, so the screen is returned only once the city field has an
        // adapter.
        assertTrue(AppRun.waitFor { stores.findViewById<AutoCompleteTextView>(R.id.actCity).adapter != null })
        return stores
    }

    @Test
    fun cityAndDistrictListTheirStores() {
        val stores = openStores()
        val city = stores.findViewById<AutoCompleteTextView>(R.id.actCity)
        // Exactly these three cities, in this order.
        assertEquals(listOf("Ankara", "İstanbul", "İzmir"), (0 until city.adapter.count).map { (city.adapter.getItem(it) as StoresViewModel.StoreModelV2).text })
        choose(city, "İstanbul")
        choose(stores.findViewById(R.id.actDistrict), "Kadıköy")
        val list = stores.findViewById<RecyclerView>(R.id.rvStores)
        // İstanbul and Kadıköy must yield exactly one store, and its name must show on screen.
        assertTrue(AppRun.waitFor { list.adapter!!.itemCount == 1 && AppRun.texts(stores).any { it.contains("Network Kadıköy") } })
    }

    @Test
    fun storeWithNoDistrictNameKeepsTheCitysDistricts() {
        val stores = openStores()
        // a store as the server may send it, with no district name
        val nameless = Gson().fromJson("{\"ID\":5,\"Name\":\"Network Ataşehir\",\"Coordinate\":\"40.99,29.12\",\"CityID\":34," +
            "\"CityName\":\"İstanbul\",\"DistrictID\":3409,\"DistrictName\":null,\"IsShippingAllowed\":true}", OfflineStore::class.java)
        // ViewModelProvider returns the instance the activity already holds, so the change below
        // reaches the screen.
        val vm = ViewModelProvider(stores as ComponentActivity)[StoresViewModel::class.java]
        // The store is appended to the private storesList by reflection before any city is chosen.
        @Suppress("UNCHECKED_CAST")
        (StoresViewModel::class.java.getDeclaredField("storesList").apply { isAccessible = true }.get(vm) as MutableList<OfflineStore>) += nameless
        choose(stores.findViewById(R.id.actCity), "İstanbul")
        // Kadıköy must still be offered after the store without a district name was added.
        choose(stores.findViewById(R.id.actDistrict), "Kadıköy")
        val list = stores.findViewById<RecyclerView>(R.id.rvStores)
        // Still one store for Kadıköy: the added store, in district 3409, is not among them.
        assertTrue(AppRun.waitFor { list.adapter!!.itemCount == 1 && AppRun.texts(stores).any { it.contains("Network Kadıköy") } })
    }
}
