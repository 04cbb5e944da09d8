package mivetra.android_wis

import android.content.Context
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import mobi.ixlato.network.AppRun
import mobi.ixlato.network.AppTestRunner
import mobi.ixlato.network.stubs.shopserver.ShopServer
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.manager.miveTra.MiveTraManager
import mobi.ixlato.network.v2.presentation.productdetail.ProductDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The running app's tracking: the home page view reaches the collector, whose answer sets up the AddCart event the product detail fires. */
@RunWith(AppTestRunner::class)
class MivetraTrackingTest {

    @Test
    fun pageViewAndAddToCartReachTheCollector() {
        val main = AppRun.follow(AppRun.launcher())
        assertTrue(AppRun.waitFor { ShopServer.tracked().any { it.startsWith("mivetra d?") && it.contains("p=HomePage") } })
        // the collector's answer (add_act for wiso.custom.AddCart) is stored; nothing is tracked for it yet
        assertTrue(AppRun.waitFor { main.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE).all.keys.any { it.startsWith("wiso.custom.events_AddCart") } })
        assertTrue(ShopServer.tracked().none { it.startsWith("mivetra t?") })
        NavigationHelper.getInstance().startProductDetailActivity(main, 1001, false)
        val pd = AppRun.follow(main) as ComponentActivity
        val vm = ViewModelProvider(pd)[ProductDetailViewModel::class.java]
        assertTrue(AppRun.waitFor { vm.productUiState.value.productDetailModel != null })
        vm.addToCart("10012")
        assertTrue(ShopServer.tracked().joinToString("\n"), AppRun.waitFor { ShopServer.tracked().any { it.startsWith("mivetra t?") && it.contains("aid=7") } })
    }

    /** A preview deep link stores the test parameters the requests send, not every key of its query. */
    @Test
    fun previewLinkStoresItsTestParameters() {
        val main = AppRun.follow(AppRun.launcher())
        val prefs = main.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE)
        assertTrue(AppRun.waitFor { prefs.getString("_enable_hash", null) == "0" })
        MiveTraManager.trackDeeplink(main, Uri.parse("network://home?mivetra=preview&wistest=1&wisforce=1"), null)
        assertEquals("1", prefs.getString("wistest", null))
        assertEquals("1", prefs.getString("wisforce", null))
        assertFalse(prefs.contains("mivetra"))
    }
}
