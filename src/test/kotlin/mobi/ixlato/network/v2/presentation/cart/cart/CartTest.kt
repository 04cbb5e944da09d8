/*
 * Checks the cart screen against ShopServer: totals, quantity changes with their stock warning,
 * removal, coupons, the add-on screens it starts, and the guest checkout route. openCart and shows
 * sit in the companion object so that CartAddOnsTest reuses them.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mobi.ixlato.network.AppRun
import mobi.ixlato.network.AppTestRunner
import mobi.ixlato.network.v1.giftCart.giftActivity.GiftCartActivity
import mobi.ixlato.network.v1.login.LoginRegisterActivity
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.imfcard.balanceentry.ImfCardBalanceEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The cart, opened as navigateToCartActivity opens it, against the stand-in. */
@RunWith(AppTestRunner::class)
class CartTest {

    companion object {
        /** Starts the app (guest token), puts [variants] in the cart through the app's repository and opens the cart. */
        fun openCart(vararg variants: String): Pair<CartActivity, CartViewModel> {
            // The launcher's activity is followed only for the app start it runs; the cart is
            // launched on its own afterwards.
            AppRun.follow(AppRun.launcher())
            val cart = AppRun.launch(CartActivity::class.java)
            val vm = ViewModelProvider(cart)[CartViewModel::class.java]
            AppRun.waitFor { vm.cartResponse != null } // the cart as it opened, so that its answer can not land after the one below
            // Each variant's add is awaited to its first non-loading result, one after another,
            // before the refetch below.
            runBlocking { variants.forEach { v -> vm.cartRepository.addItemToCart(v, "1", "Test").first { it !is NetworkResult.OnLoading } } }
            // The caller waits on the screen for this fetch's result; nothing here waits for it.
            vm.fetchCart()
            return cart to vm
        }

        /**
         * Passes only when every given text appears inside some text on the screen, each possibly
         * in a different view. On timeout it prints all screen texts.
         */
        fun shows(a: Activity, vararg text: String) =
            AppRun.waitFor { AppRun.texts(a).let { t -> text.all { x -> t.any { it.contains(x) } } } }
                .also { if (!it) println("Screen shows: " + AppRun.texts(a).joinToString(" | ")) }
    }

    @Test
    fun addedProductShowsTotalsAndQuantityAndRemovalUpdateThem() {
        val (cart, vm) = openCart("10012")
        assertTrue(shows(cart, "Genel Toplam", "4,499.90 TL"))
        // Quantity 2 doubles the single line: 2 × 4,499.90 = 8,999.80 TL.
        vm.updateQuantity(vm.cartUiState.value.cartItems.single(), 2)
        assertTrue(shows(cart, "8,999.80 TL"))
        vm.updateQuantity(vm.cartUiState.value.cartItems.single(), 9)
        // The warning for a quantity of 9 is read from the UI state, not from the screen.
        assertTrue(AppRun.waitFor { vm.cartUiState.value.cartItems.single().warningText?.contains("5 adet") == true })
        vm.deleteProductFromCart(vm.cartUiState.value.cartItems.single())
        assertTrue(shows(cart, "Sepetinizde ürün bulunmamaktadır."))
    }

    @Test
    fun dismissedStockWarningLeavesTheScreen() {
        val (cart, vm) = openCart("10012")
        assertTrue(shows(cart, "4,499.90 TL"))
        // warned lays out the decor view first, so text the list shows only after layout is
        // counted.
        val warned = { AppRun.layout(cart.window.decorView); AppRun.texts(cart).any { it.contains("5 adet") } }
        vm.updateQuantity(vm.cartUiState.value.cartItems.single(), 9)
        assertTrue(AppRun.waitFor(done = warned))
        // After dismissal the warning text must leave the screen, not only the state.
        vm.dismissItemWarning(vm.cartUiState.value.cartItems.single())
        assertTrue(AppRun.waitFor { !warned() })
        AppRun.waitFor(1000) { false } // the laid-out list animates its sticky button away; a frame left pending stops the next test's frames
    }

    @Test
    fun validCouponLowersTotalAndUnknownCouponShowsError() {
        val (cart, vm) = openCart("10012")
        assertTrue(shows(cart, "4,499.90 TL"))
        vm.showCouponDialog()
        assertTrue(AppRun.waitFor { vm.dialogState.value.couponApplyDialogUiState != null })
        // An unknown code keeps the dialog state present, with its manual error text set.
        vm.addCouponCodeToCart("YOKBOYLE", true)
        assertTrue(AppRun.waitFor { vm.dialogState.value.couponApplyDialogUiState?.manualCouponErrorText == "Geçersiz kupon kodu." })
        vm.addCouponCodeToCart("SEZON10", true)
        // SEZON10 lowers 4,499.90 TL to 4,049.91 TL, that is 449.99 off.
        assertTrue(shows(cart, "4,049.91 TL"))
        assertEquals("SEZON10", vm.cartCampaignsUiState.value.couponCode)
    }

    @Test
    fun giftCardAndImfBalanceScreensOpenFromCart() {
        val (cart, vm) = openCart("10012")
        assertTrue(shows(cart, "4,499.90 TL"))
        vm.showGiftCard()
        // nextStartedActivity consumes the started intent, so the second wait sees only the
        // activity started by showImfCard.
        assertTrue(AppRun.waitFor { shadowOf(cart).nextStartedActivity?.component?.className == GiftCartActivity::class.java.name })
        vm.showImfCard()
        assertTrue(AppRun.waitFor { shadowOf(cart).nextStartedActivity?.component?.className == ImfCardBalanceEntryActivity::class.java.name })
    }

    @Test
    fun guestCheckoutGoesToLogin() {
        val (cart, vm) = openCart("10012")
        assertTrue(shows(cart, "Sepeti Onayla"))
        // With no user stored, only the guest token, checkout starts the login screen.
        vm.goCheckout()
        assertTrue(AppRun.waitFor { shadowOf(cart).nextStartedActivity?.component?.className == LoginRegisterActivity::class.java.name })
    }
}
