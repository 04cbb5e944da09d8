/*
 * Each member test logs in and opens product 1001 through ProductDetailTest, favourites it through
 * ProductDetailViewModel and switches to the favourites tab. The helper then fetches
 * FavoritesViewModel from the tab's navigation back stack entry, so the tests drive the same
 * instance the screen uses. The guest test starts the app without logging in and follows the login
 * button.
 */
package mobi.ixlato.network.v2.presentation.favorite

import android.app.Activity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import mobi.ixlato.network.AppRun
import mobi.ixlato.network.AppTestRunner
import mobi.ixlato.network.v1.login.LoginRegisterActivity
import mobi.ixlato.network.v2.presentation.home.HomeTest.Companion.nav
import mobi.ixlato.network.v2.presentation.home.HomeTest.Companion.start
import mobi.ixlato.network.v2.presentation.productdetail.ProductDetailTest
import mobi.ixlato.network.v2.presentation.productdetail.ProductDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The favourites tab of the main screen, for a member who favourited a product on its detail page. */
@RunWith(AppTestRunner::class)
class FavoriteTest {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Matches part of a text, unlike HomeTest.shows, so "Kruvaze Ceket" is found in the title "Yün
     * Karışımlı Kruvaze Ceket".
     */
    private fun shows(a: Activity, text: String) = AppRun.waitFor { AppRun.texts(a).any { it.contains(text) } }

    /** Logs in, favourites product 1001 on its page (the heart) and opens the favourites tab. */
    private fun favouriteAndOpenTab(): Pair<Activity, FavoritesViewModel> {
        ProductDetailTest.login()
        val (main, pd) = ProductDetailTest.open(compose, 1001)
        val pdVm = ViewModelProvider(pd)[ProductDetailViewModel::class.java]
        pdVm.handleFavClick(false, 1001, null)
        assertTrue(AppRun.waitFor { pdVm.productUiState.value.isFavorite })
        compose.onNodeWithText("Favorilerim").performClick()
        assertTrue(AppRun.texts(main).toString(), shows(main, "Kruvaze Ceket"))
        val e = nav(main).currentBackStackEntry!!
        // The view model is keyed to the back stack entry through Hilt's factory; asking the
        // activity would create a separate instance that the screen never reads.
        return main to ViewModelProvider(e, HiltViewModelFactory.createInternal(main, e, null, e.defaultViewModelProviderFactory))[FavoritesViewModel::class.java]
    }

    @Test
    fun favouriteShowsInTheTabAndCanBeRemoved() {
        val (main, vm) = favouriteAndOpenTab()
        // The call to single() fails unless exactly one favourite is listed.
        vm.deleteProduct(vm.uiState.value.favoritesData!!.single())
        assertTrue(shows(main, "Favorilerinizde ürün bulunmamaktadır."))
    }

    @Test
    fun favouriteGoesToTheCartWithASize() {
        val (main, vm) = favouriteAndOpenTab()
        vm.updateProductWithVariant(1001, 10014)
        vm.addProductToCart(vm.uiState.value.favoritesData!!.single())
        assertTrue(AppRun.waitFor { vm.cartBadge.value == 1 })
        // Adding the product to the cart also takes it out of the favourites.
        assertTrue(shows(main, "Favorilerinizde ürün bulunmamaktadır."))
    }

    @Test
    fun guestIsAskedToLogIn() {
        // No login or open call runs here, so the compose rule is handed to AppRun directly.
        AppRun.compose = compose
        val main = start()
        compose.onNodeWithText("Favorilerim").performClick()
        assertTrue(shows(main, "Giriş Yap"))
        // Screens started so far are dropped, so follow returns the one that the button starts.
        ProductDetailTest.skipStarted()
        compose.onNodeWithText("Giriş Yap").performClick()
        assertEquals(LoginRegisterActivity::class.java, AppRun.follow(main).javaClass)
    }
}
