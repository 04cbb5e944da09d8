package mobi.ixlato.network.v2.presentation.sharebasketlist

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import mobi.ixlato.network.AppRun
import mobi.ixlato.network.AppTestRunner
import mobi.ixlato.network.v2.presentation.cart.cart.CartTest.Companion.openCart
import mobi.ixlato.network.v2.presentation.cart.cart.CartTest.Companion.shows
import mobi.ixlato.network.v2.presentation.main.MainActivity
import mobi.ixlato.network.v2.presentation.util.BottomSheetType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A cart shared as a list ("Sepeti Paylaş") opens from its link, as the main screen resolves deeplinks. */
@RunWith(AppTestRunner::class)
class SharedProductsListTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun sharedListOpensFromDeeplink() {
        AppRun.compose = compose
        val (cart, vm) = openCart("10012")
        AppRun.waitFor { vm.cartUiState.value.cartItems.isNotEmpty() }
        vm.createProductRecommendation()
        assertTrue(AppRun.waitFor { vm.cartShareUiState.value.data != null })
        val link = vm.cartShareUiState.value.data!!.productRecommendationUrl
        while (shadowOf(cart.application).nextStartedActivity != null) Unit // the start's own requests are not followed
        val main = AppRun.launch(MainActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).setData(Uri.parse(link)))
        val shared = AppRun.follow(main)
        assertEquals(SharedProductsListActivity::class.java, shared.javaClass)
        assertTrue(shows(shared, "Kruvaze Ceket"))
        // a size from its sheet goes to the cart; a guest's favourite asks for login
        val list = ViewModelProvider(shared as ComponentActivity)[SharedListViewModel::class.java]
        val item = list.uiState.value.relatedProductsData.single()
        list.updateState(SharedListUiEvent.AddProductToCart(10014, item.productId, item))
        assertTrue(AppRun.waitFor { list.uiStateBottomSheet.value.currentSheet == BottomSheetType.INFO_REDIRECT })
        vm.fetchCart()
        assertTrue(AppRun.waitFor { vm.cartUiState.value.cartItems.map { it.selectedSizeId }.toSet() == setOf(10012, 10014) })
        list.updateState(SharedListUiEvent.AddProductToFavorite(item.productId))
        assertTrue(AppRun.waitFor { list.uiStateBottomSheet.value.currentSheet == BottomSheetType.INFO })
    }
}
