/*
 * Opens search the way the home page's search bar does and checks live suggestions, the empty and
 * no-result states, and keyboard search. The companion's openSearch returns both the activity and
 * the search screen's view model. Callers set AppRun.compose and turn off autoAdvance before
 * calling it. Keyboard search moves to a productList route, whose view model listViewModel fetches
 * from the current back-stack entry. listViewModel relies on main already being set.
 */
package mobi.ixlato.network.v2.presentation.search

import android.app.Activity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import mobi.ixlato.network.AppRun
import mobi.ixlato.network.AppTestRunner
import mobi.ixlato.network.v2.presentation.home.HomeTest
import mobi.ixlato.network.v2.presentation.navigation.HomeSearchClick
import mobi.ixlato.network.v2.presentation.productlist.ProductListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The search screen from the home page's search bar, against the stand-in's catalogue. */
@RunWith(AppTestRunner::class)
class SearchTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var main: Activity

    /**
     * Kept in the companion so it can be called without an instance of this class.
     */
    companion object {
        /** Opens search as the home page's search bar does; returns the main screen and the search view model. */
        fun openSearch(): Pair<Activity, SearchViewModel> {
            val main = HomeTest.start()
            val nc: NavHostController = HomeTest.nav(main)
            HomeSearchClick(nc)()
            assertTrue(AppRun.waitFor { nc.currentDestination?.route?.startsWith("search/") == true })
            val e = nc.currentBackStackEntry!!
            // The view model is looked up on the route's back-stack entry through Hilt's factory,
            // so it is the instance the search screen itself uses.
            val vm = ViewModelProvider(e, HiltViewModelFactory.createInternal(main, e, null, e.defaultViewModelProviderFactory))[SearchViewModel::class.java]
            // The screen is ready once it shows its empty state with a non-empty search menu.
            assertTrue(AppRun.waitFor { vm.uiState.value.showEmptyState && !vm.uiState.value.searchMenu.isNullOrEmpty() })
            return main to vm
        }
    }

    private fun shows(text: String) = AppRun.waitFor { AppRun.texts(main).any { it.contains(text) } }

    @Test
    fun textFindsProductsAndNoMatchOrEmptyQueryShowsEmptyState() {
        AppRun.compose = compose
        compose.mainClock.autoAdvance = false
        val (m, vm) = openSearch()
        main = m
        // The search field is the only node with a set-text action.
        val field = compose.onNode(hasSetTextAction())
        field.performTextInput("saten elbise")
        assertTrue(AppRun.waitFor { vm.uiState.value.showProducts })
        // "saten elbise" suggests products 1004 then 1005, in that order.
        assertEquals(listOf(1004, 1005), vm.uiState.value.suggestedProducts!!.map { it.id })
        assertTrue(shows("Saten Midi Elbise"))
        field.performTextClearance()
        field.performTextInput("qqqzzz")
        // The flags are read only after the query has reached the state, so they belong to
        // "qqqzzz" and not to the earlier text.
        assertTrue(AppRun.waitFor { vm.uiState.value.query == "qqqzzz" })
        assertTrue(vm.uiState.value.showNoResult && vm.uiState.value.showEmptyState && !vm.uiState.value.showProducts)
        assertTrue(shows("Ürün bulunamadı."))
        field.performTextClearance()
        // Clearing the field returns to the plain empty state: query "" and no no-result notice.
        assertTrue(AppRun.waitFor { vm.uiState.value.query == "" && vm.uiState.value.showEmptyState && !vm.uiState.value.showNoResult })
    }

    @Test
    fun keyboardSearchListsItsMatchesAndAnUnknownWordShowsTheEmptyList() {
        AppRun.compose = compose
        compose.mainClock.autoAdvance = false
        val (m, vm) = openSearch()
        main = m
        val nc = HomeTest.nav(main)
        val field = compose.onNode(hasSetTextAction())
        field.performTextInput("gömlek")
        assertTrue(AppRun.waitFor { vm.uiState.value.query == "gömlek" })
        // The keyboard's search action moves to a productList route carrying the typed word.
        field.performImeAction()
        assertTrue(AppRun.waitFor { nc.currentDestination?.route?.startsWith("productList") == true })
        val list = listViewModel(nc)
        assertTrue(AppRun.waitFor { list.uiStateProductList.value.products.map { it.id }.toSet() == setOf(1007, 1008, 1012, 1013) })
        // The list keeps the query in vmSearchKey.
        assertEquals("gömlek", list.vmSearchKey)
        // Back on the search screen, the field is found again and cleared before the unknown word
        // is typed.
        nc.popBackStack()
        compose.onNode(hasSetTextAction()).apply { performTextClearance(); performTextInput("qqqzzz") }
        assertTrue(AppRun.waitFor { vm.uiState.value.query == "qqqzzz" })
        compose.onNode(hasSetTextAction()).performImeAction()
        assertTrue(AppRun.waitFor { nc.currentDestination?.route?.startsWith("productList") == true })
        val empty = listViewModel(nc)
        // An unknown word still opens the list, which reports no products and shows the "Ana
        // Sayfaya" button.
        assertTrue(AppRun.waitFor { empty.uiStateProductList.value.isNoProductFound })
        assertTrue(shows("Ana Sayfaya"))
    }

    /**
     * Uses main as the Hilt factory's activity, so it must be called after main is set.
     */
    private fun listViewModel(nc: NavHostController): ProductListViewModel {
        val e = nc.currentBackStackEntry!!
        return ViewModelProvider(e, HiltViewModelFactory.createInternal(main, e, null, e.defaultViewModelProviderFactory))[ProductListViewModel::class.java]
    }
}
