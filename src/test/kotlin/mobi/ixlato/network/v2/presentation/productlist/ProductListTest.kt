package mobi.ixlato.network.v2.presentation.productlist

import android.app.Activity
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.google.gson.Gson
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.runBlocking
import mobi.ixlato.network.AppRun
import mobi.ixlato.network.AppTestRunner
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.model.Product
import mobi.ixlato.network.v2.data.local.favoritedatastore.FavoritePreferencesManagerImpl
import mobi.ixlato.network.v2.data.model.response.favorite.FavoriteResponse
import mobi.ixlato.network.v1.productfilter.FlProductFilterActivity
import mobi.ixlato.network.v2.presentation.cart.cart.CartActivity
import mobi.ixlato.network.v2.presentation.home.HomeTest
import mobi.ixlato.network.v2.presentation.navigation.CategoryProductListOrCategoryClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A category's product list ("Elbise", 12) from the start: listing, sorting, filtering, paging and quick add. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class ProductListTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var main: Activity

    /** Opens [category] (Elbise, 12, unless told) as a sub-category tap does and returns the list's view model once it has products. */
    private fun openList(category: Int = 12): ProductListViewModel {
        AppRun.compose = compose
        compose.mainClock.autoAdvance = false
        main = HomeTest.start()
        val nc: NavHostController = HomeTest.nav(main)
        CategoryProductListOrCategoryClick(nc)(category, null, true)
        assertTrue(AppRun.waitFor { nc.currentDestination?.route?.startsWith("productListCategory") == true })
        val e = nc.currentBackStackEntry!!
        val vm = ViewModelProvider(e, HiltViewModelFactory.createInternal(main, e, null, e.defaultViewModelProviderFactory))[ProductListViewModel::class.java]
        assertTrue(AppRun.waitFor { vm.uiStateProductList.value.products.isNotEmpty() })
        return vm
    }

    private fun ids(vm: ProductListViewModel) = vm.uiStateProductList.value.products.map { it.id }

    /** The top bar's buttons beside the "[n ürün]" title: back, sort. */
    private fun topBarButton(i: Int) =
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("ürün", substring = true)))[i]

    @Test
    fun categoryListsItsProductsAndSortReordersThem() {
        val vm = openList()
        assertEquals(listOf(1004, 1005, 1006), ids(vm))
        assertTrue(AppRun.waitFor { AppRun.texts(main).let { t -> "Saten Midi Elbise" in t && "Elbise [3 ürün]" in t } })
        topBarButton(1).performClick()
        assertTrue(AppRun.waitFor { compose.onAllNodesWithText("En Düşük Fiyat").fetchSemanticsNodes().isNotEmpty() })
        compose.onAllNodesWithText("En Düşük Fiyat")[0].performClick()
        assertTrue(AppRun.waitFor { ids(vm) == listOf(1006, 1004, 1005) })
        assertEquals("PriceAsc", vm.vmOrderOption)
    }

    /** Clicks the clickable view that holds the text [t]. */
    private fun click(a: Activity, t: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == t && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v = find(a.window.decorView)!!
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /** Opens the filter screen from the list's filter button and, once its rows are in, the row at [row]'s detail page (-1: the last, Fiyat). */
    private fun openFilter(row: Int, run: (FlProductFilterActivity) -> Unit) {
        compose.onNode(hasClickAction() and hasParent(hasAnySibling(hasText("ürün", substring = true)))).performClick()
        val sent = shadowOf(main).nextStartedActivityForResult
        assertEquals(FlProductFilterActivity::class.java.name, sent.intent.component!!.className)
        val filter = Robolectric.buildActivity(FlProductFilterActivity::class.java, sent.intent).setup().get()
        val rows = filter.findViewById<ListView>(R.id.rvFilters)
        assertTrue(AppRun.waitFor { (rows.adapter?.count ?: 0) > 0 })
        AppRun.waitFor(1000) { false } // the list asks twice on opening: a row chosen before the second answer is lost
        rows.performItemClick(null, if (row < 0) rows.adapter.count - 1 else row, 0)
        run(filter)
        filter.findViewById<View>(R.id.btnFilter).performClick() // the detail page's apply: back to the list
        AppRun.waitFor { filter.supportFragmentManager.backStackEntryCount == 1 }
        AppRun.waitFor(1000) { false }
        filter.findViewById<View>(R.id.btnFilter).performClick() // the list's "Filtrele"
        assertTrue(filter.isFinishing)
        shadowOf(main).receiveResult(sent.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
    }

    /** Opens the filter screen, picks [option] in its row [row] and applies it to the list. */
    private fun applyFilter(row: Int, option: String) = openFilter(row) { filter ->
        assertTrue(AppRun.waitFor { option in AppRun.texts(filter) })
        click(filter, option)
    }

    @Test
    fun filterScreenResultNarrowsTheList() {
        val vm = openList()
        applyFilter(0, "Siyah") // Renk
        assertTrue(AppRun.waitFor { ids(vm) == listOf(1006) })
        assertEquals(1, vm.uiStateSortAndFilter.value.sortAndFilter.filterCount) // the filter icon's badge
    }

    @Test
    fun typedPriceRangeNarrowsTheList() {
        val vm = openList()
        openFilter(-1) { filter -> // Fiyat: typed digit by digit, each shown grouped ("1.500")
            assertTrue(AppRun.waitFor { filter.findViewById<EditText>(R.id.etMinLimit) != null })
            val (min, max) = filter.findViewById<EditText>(R.id.etMinLimit) to filter.findViewById<EditText>(R.id.etMaxLimit)
            "1500".forEach { min.append(it.toString()) }
            "2500".forEach { max.append(it.toString()) }
            assertEquals("1.500" to "2.500", min.text.toString() to max.text.toString())
        }
        assertTrue(AppRun.waitFor { ids(vm) == listOf(1006) }) // 1999.90 TL: the min is raised to the lowest price
    }

    @Test
    fun chosenPriceRangeIsKeptForTheNextFilter() {
        val vm = openList()
        applyFilter(3, "2000-5000 TL (2)") // Fiyat
        assertTrue(AppRun.waitFor { ids(vm) == listOf(1004, 1005) })
        assertEquals("2000-5000", vm.vmDlPriceRange) // what the filter screen and the next page are given
    }

    @Test
    fun typedPriceRangeIsKeptForTheNextFilter() {
        val vm = openList(24) // Triko
        openFilter(-1) { filter ->
            assertTrue(AppRun.waitFor { filter.findViewById<EditText>(R.id.etMinLimit) != null })
            "1400".forEach { filter.findViewById<EditText>(R.id.etMinLimit).append(it.toString()) }
            "1800".forEach { filter.findViewById<EditText>(R.id.etMaxLimit).append(it.toString()) }
        }
        assertTrue(AppRun.waitFor { ids(vm).size == 12 })
        assertEquals(1400.0 to 1800.0, vm.vmDlMinPrice to vm.vmDlMaxPrice) // what the filter screen and the next page are given
        applyFilter(0, "Siyah") // Renk
        assertTrue(AppRun.waitFor { ids(vm).toSet() == setOf(1027, 1035, 1039) }) // in 1.400 - 1.800 only
        AppRun.waitFor(1500) { false } // lets the new cards' images land: late work after the test stalls the next test's Compose
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        val vm = openList(24) // Triko: 25 products, 20 a page
        assertEquals(20, ids(vm).size)
        compose.onNode(hasScrollToIndexAction() and hasAnyChild(hasText("Yün Kaşmir Karışımlı Triko")))
            .performScrollToIndex(20) // the grid's item after its last product
        assertTrue(AppRun.waitFor { ids(vm).size == 25 })
    }

    @Test
    fun favouritesMarkTheNextPagesProducts() {
        val vm = openList(24) // Triko: 25 products, 20 a page
        val favourites = FavoritePreferencesManagerImpl(main.applicationContext)
        try {
            // the member's favourites as the app keeps them on the device: every Triko product
            runBlocking { favourites.setFavoriteList((1015..1042).map { FavoriteResponse(it, null) }) }
            assertTrue(AppRun.waitFor { vm.uiStateProductList.value.products.all { it.isFavorite } })
            compose.onNode(hasScrollToIndexAction() and hasAnyChild(hasText("Yün Kaşmir Karışımlı Triko")))
                .performScrollToIndex(20) // the grid's item after its last product
            assertTrue(AppRun.waitFor { ids(vm).size == 25 })
            assertEquals(emptyList<Int>(), vm.uiStateProductList.value.products.filter { !it.isFavorite }.map { it.id })
        } finally {
            runBlocking { favourites.clearFavoriteList() }
        }
    }

    @Test
    fun quickAddPutsASizeInTheCart() {
        val vm = openList()
        ProductListQuickBasketAdd(vm)(1004) // the card's basket icon
        assertTrue(AppRun.waitFor { vm.uiStateBottomSheet.value.sheetContent is QuickBasketSheetContentModel })
        compose.onNodeWithText("36").performClick()
        compose.onNodeWithText("Sepete Ekle").performClick()
        assertTrue(AppRun.waitFor { vm.uiStateBottomSheet.value.sheetContent is AddedToCartContentModel })
        val cart = AppRun.launch(CartActivity::class.java)
        assertTrue(AppRun.waitFor { AppRun.texts(cart).let { "Saten Midi Elbise" in it && it.any { t -> t.contains("36") } } })
    }

    @Test
    fun quickAddSheetOpenedRightAfterAnAddStaysOpen() {
        val vm = openList()
        ProductListQuickBasketAdd(vm)(1004)
        assertTrue(AppRun.waitFor { vm.uiStateBottomSheet.value.sheetContent is QuickBasketSheetContentModel })
        compose.onNodeWithText("36").performClick()
        compose.onNodeWithText("Sepete Ekle").performClick()
        assertTrue(AppRun.waitFor { vm.uiStateBottomSheet.value.sheetContent is AddedToCartContentModel }) // shown for three seconds
        AppRun.waitFor(500) { false }
        ProductListQuickBasketAdd(vm)(1005) // the next card's basket icon, at once
        assertTrue(AppRun.waitFor { vm.uiStateBottomSheet.value.sheetContent is QuickBasketSheetContentModel })
        AppRun.waitFor(8000) { false } // past the added sheet's three seconds
        assertTrue(vm.uiStateBottomSheet.value.sheetContent is QuickBasketSheetContentModel)
    }

    @Test
    fun quickAddShowsTheActualPriceBesideASeasonPrice() {
        val vm = openList(14) // Pantolon: 1043 has a season price and no label price
        ProductListQuickBasketAdd(vm)(1043)
        assertTrue(AppRun.waitFor { compose.onAllNodesWithText("Sepete Ekle").fetchSemanticsNodes().isNotEmpty() })
        val sheet = hasAnyAncestor(hasAnyDescendant(hasText("Sepete Ekle")))
        compose.onNode(hasText("1999.90 TL") and sheet).assertExists()
        compose.onNode(hasText("1499.90 TL") and sheet).assertExists()
    }

    /** A listed product (the v1 list's model) passed in a parcel, as an intent extra or saved state carries it, keeps its badges. */
    @Test
    fun listedProductKeepsItsClassificationsThroughAParcel() {
        val product = Gson().fromJson("""{"ID":1001,"IsHero":true,"Classifications":[{"ValueText":"Yeni","ImageUrl":"/images/yeni.png"}]}""", Product::class.java)
        val parcel = Parcel.obtain()
        parcel.writeParcelable(product, 0)
        parcel.setDataPosition(0)
        val back = parcel.readParcelable<Product>(Product::class.java.classLoader)!!
        parcel.recycle()
        assertEquals(listOf("Yeni" to "/images/yeni.png"), back.classifications?.map { it.valueText to it.imageUrl })
        assertTrue(back.isHero)
    }
}
