package mobi.ixlato.network.v2.presentation.sharebasketlist

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.activity.ComponentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import mobi.ixlato.network.AppRun
import mobi.ixlato.network.AppTestRunner
import mobi.ixlato.network.v1.connection.Factories.OnlineGMCFactory
import mobi.ixlato.network.v1.model.onlineGMC.request.RecommendedAllAddedRequestModel
import mobi.ixlato.network.v1.model.onlineGMC.response.RecommendationAddCartResponse
import mobi.ixlato.network.v1.model.onlineGMC.response.RecommendationItemDetailResponseModel
import mobi.ixlato.network.v1.model.onlineGMC.response.RecommendedContainerResponseModel
import mobi.ixlato.network.v1.onlineGMC.OnlineGMCRepository
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v1.utils.Result
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import mobi.ixlato.network.v2.presentation.cart.cart.CartTest.Companion.openCart
import mobi.ixlato.network.v2.presentation.cart.cart.CartViewModel
import mobi.ixlato.network.v2.presentation.cart.cart.CartTest.Companion.shows
import mobi.ixlato.network.v2.presentation.main.MainActivity
import mobi.ixlato.network.v2.presentation.sharebasketlist.model.NoneBottomSheetContentModel
import mobi.ixlato.network.v2.presentation.sharebasketlist.model.SizeBottomSheetContentModel
import mobi.ixlato.network.v2.presentation.util.BottomSheetType
import mobi.ixlato.network.v2.presentation.util.BottomSheetVisibilityType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.ServerSocket

/** A cart shared as a list ("Sepeti Paylaş") opens from its link, as the main screen resolves deeplinks. */
@RunWith(AppTestRunner::class)
class SharedProductsListTest {
    @get:Rule val compose = createEmptyComposeRule()

    /** Shares a cart that holds variant 10012 and opens the list from its link, as the main screen resolves it. */
    private fun openShared(): Pair<CartViewModel, SharedListViewModel> {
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
        return vm to ViewModelProvider(shared as ComponentActivity)[SharedListViewModel::class.java]
    }

    @Test
    fun sharedListOpensFromDeeplink() {
        val (vm, list) = openShared()
        // a size from its sheet goes to the cart; a guest's favourite asks for login
        val item = list.uiState.value.relatedProductsData.single()
        list.updateState(SharedListUiEvent.AddProductToCart(10014, item.productId, item))
        assertTrue(AppRun.waitFor { list.uiStateBottomSheet.value.currentSheet == BottomSheetType.INFO_REDIRECT })
        vm.fetchCart()
        assertTrue(AppRun.waitFor { vm.cartUiState.value.cartItems.map { it.selectedSizeId }.toSet() == setOf(10012, 10014) })
        list.updateState(SharedListUiEvent.AddProductToFavorite(item.productId))
        assertTrue(AppRun.waitFor { list.uiStateBottomSheet.value.currentSheet == BottomSheetType.INFO })
    }

    @Test
    fun sizeSheetOpenedAfterTheTimedSheetIsClosedStaysOpen() {
        val (_, list) = openShared()
        compose.mainClock.autoAdvance = false // the sheets' time passes only as the steps below let it
        val item = list.uiState.value.relatedProductsData.single()
        list.updateState(SharedListUiEvent.AddProductToCart(10014, item.productId, item)) // its timed "added" sheet
        assertTrue(AppRun.waitFor { list.uiStateBottomSheet.value.currentSheet == BottomSheetType.INFO_REDIRECT })
        AppRun.waitFor(300) { false }
        // the user closes it and, at once, opens the size sheet of the item, as its dismiss and its "select size" do
        list.updateState(SharedListUiEvent.UpdateBottomSheetType(BottomSheetType.NONE, BottomSheetVisibilityType.NONE, NoneBottomSheetContentModel))
        AppRun.waitFor(300) { false }
        list.updateState(SharedListUiEvent.UpdateBottomSheetType(BottomSheetType.SIZE_SELECTION, BottomSheetVisibilityType.SHOW,
            SizeBottomSheetContentModel(item.id, item, item.sizeList, null, "https://www.shop.example/mobile2/${item.sizeTableLink}", item.externalSystemCode)))
        AppRun.waitFor(8000) { false } // past the timed sheet's three seconds
        assertEquals(BottomSheetType.SIZE_SELECTION, list.uiStateBottomSheet.value.currentSheet)
    }

    /** The older shared-list screen's (OnlineGMCActivity) list and colour loads and cart adds without an answer end in an error, not in Loading for good. */
    @Test
    fun olderListCallsWithoutAnAnswerEndInAnError() {
        val closed = ServerSocket(0).use { it.localPort }
        val gmc = OnlineGMCRepository(ClientPreferences(ApplicationProvider.getApplicationContext()), Retrofit.Builder().baseUrl("http://127.0.0.1:$closed/mobile2/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(OnlineGMCFactory::class.java))
        val colour = MutableLiveData<Result<RecommendationItemDetailResponseModel>>(Result.Loading)
        val added = List(2) { MutableLiveData<Result<BaseResponseModel<RecommendationAddCartResponse>>>(Result.Loading) }
        val list = MutableLiveData<Result<BaseResponseModel<RecommendedContainerResponseModel>>>(Result.Loading)
        gmc.getRecommendedListContainerModel("token", "guid", list)
        gmc.getOtherColourForRecommendation("token", "1001", colour)
        gmc.addOneItemToCart("token", "1", "guid", 1, "10012", added[0])
        gmc.addAllItemToCart("token", RecommendedAllAddedRequestModel("guid", emptyList()), added[1])
        assertTrue("${list.value} ${colour.value} ${added.map { it.value }}", AppRun.waitFor { (added + colour + list).all { it.value is Result.Error } })
    }
}
