/*
 * Drives shop the look from start to finish. It opens the product page for product 1001, taps
 * "Kombini Tamamla" and follows to ShopTheLookActivity. The activity's own view model then gets
 * one in-stock size per related item, and all of them are added to the cart. Every check reads the
 * view model's state, except one that waits for the first item's name to appear on screen.
 */
package mobi.ixlato.network.v2.presentation.shopthelook

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import mobi.ixlato.network.AppRun
import mobi.ixlato.network.AppTestRunner
import mobi.ixlato.network.v2.presentation.productdetail.ProductDetailTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Shop the look, opened from the product page's "Kombini Tamamla". */
@RunWith(AppTestRunner::class)
class ShopTheLookTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun relatedItemsWithASizeEachGoToTheCart() {
        val (_, pd) = ProductDetailTest.open(compose, 1001)
        compose.onNodeWithText("Kombini Tamamla").performClick()
        val look = AppRun.follow(pd) as ShopTheLookActivity
        val vm = ViewModelProvider(look as ComponentActivity)[ShopTheLookViewModel::class.java]
        assertTrue(AppRun.waitFor { vm.uiState.value.relatedProductsData.isNotEmpty() })
        val items = vm.uiState.value.relatedProductsData
        assertTrue(AppRun.waitFor { AppRun.texts(look).contains(items[0].productName) })
        // first throws NoSuchElementException when an item has no size that is in stock, so the
        // test needs each related item to offer at least one.
        items.forEach { vm.updateState(ShopTheLookUiEvent.SelectProduct(it.id, it.sizeList.first { s -> !s.isOutOfStock }.sizeId)) }
        // The count has to reach the size of the list, so every SelectProduct above must be
        // accepted before the add is sent.
        assertTrue(AppRun.waitFor { vm.uiState.value.selectedItemCount == items.size })
        vm.updateState(ShopTheLookUiEvent.AddRelatedProductsToCard)
        assertTrue(AppRun.waitFor { vm.uiState.value.relatedProductsData.all { it.isSuccessfullyAdded == true } })
        // After the add, the added-to-cart dialog must describe the first related item by its
        // name.
        assertEquals(items[0].productName, vm.uiState.value.addedToCartDialogState.data?.description)
    }
}
