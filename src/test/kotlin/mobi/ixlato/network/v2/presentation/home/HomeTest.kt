package mobi.ixlato.network.v2.presentation.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.flow.flowOf
import mobi.ixlato.network.AppRun
import mobi.ixlato.network.AppTestRunner
import mobi.ixlato.network.v1.login.LoginRegisterActivity
import mobi.ixlato.network.v1.model.Banner
import mobi.ixlato.network.v1.productlist.view.FlProductListActivity
import mobi.ixlato.network.v2.data.repository.OutletRepository
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.outlet.OutletScreen
import mobi.ixlato.network.v2.presentation.outlet.OutletViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import kotlin.coroutines.ContinuationInterceptor

/** The home tab from the start: the stand-in's rows reach the home screen, and a banner's link opens its target; an outlet campaign's tap opens its category list. */
@RunWith(AppTestRunner::class)
class HomeTest {

    companion object {
        /** Starts the app from its launcher (or from [first], a splash already started) and returns the main screen. */
        fun start(first: Activity? = null): Activity {
            // Robolectric empties the main looper between tests, but Compose's dispatcher is static:
            // a dispatch it had posted (the slider's auto scroll) is lost and its "scheduled" flags
            // stay set, so no Compose coroutine would run again. Clear them.
            val ui = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
            for (f in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
                ui.javaClass.getDeclaredField(f).apply { isAccessible = true }.setBoolean(ui, false)
            return AppRun.follow(first ?: AppRun.launcher())
        }

        /**
         * Waits until [main] shows all [texts]. Robolectric does not draw, and Compose lays changed
         * content out only when drawn, so the Compose roots are laid out on each turn.
         */
        fun shows(main: Activity, vararg texts: String): Boolean = AppRun.waitFor {
            AppRun.layout(main.window.decorView)
            AppRun.texts(main).containsAll(texts.toList())
        }

        /** The main screen's navigation controller, once its graph is set. */
        fun nav(main: Activity): NavHostController {
            val f = main.javaClass.getDeclaredField("controller").apply { isAccessible = true }
            AppRun.waitFor { f.get(main) != null }
            return f.get(main) as NavHostController
        }
    }

    private fun homeViewModel(main: Activity, nc: NavHostController): HomeViewModel {
        val e = nc.currentBackStackEntry!!
        return ViewModelProvider(e, HiltViewModelFactory.createInternal(main, e, null, e.defaultViewModelProviderFactory))[HomeViewModel::class.java]
    }

    @Test
    fun homeRowsComeFromTheMainPage() {
        val main = start()
        val vm = homeViewModel(main, nav(main))
        assertTrue(AppRun.waitFor { vm.homeUiState.value.data?.isNotEmpty() == true })
        val rows = vm.homeUiState.value.data!!
        // slider, category pager, banner and product rows, the widget row, in the stand-in's order
        assertEquals(listOf(1, 2, 0, 0, 0, 0, 3), rows.map { it.type })
        assertEquals(listOf("Ceket", "Elbise"), rows[1].items[0].categories!![0].items!!.take(2).map { it.displayName })
        assertEquals("Çok Satanlar", rows[3].title)
        assertTrue(rows[3].items[0].products!!.isNotEmpty())
        // and on screen: the slider's first banner
        assertTrue(shows(main, "Yeni Sezon", "Alışverişe Başla"))
    }

    @Test
    fun bannerLinkOpensItsCategoryList() {
        val main = start()
        val nc = nav(main)
        val vm = homeViewModel(main, nc)
        assertTrue(AppRun.waitFor { vm.homeUiState.value.data?.isNotEmpty() == true })
        val banner = vm.homeUiState.value.data!![0].items[0].item!!.slider!!.itemList!![0].banner!!
        // what a banner tap does (HomeScreen.onClickBanner): the link goes through mbdeeplink/get
        vm.handleDeeplinkUrl(banner.link!!)
        assertTrue(AppRun.waitFor { nc.currentDestination?.route?.startsWith("productListHome") == true })
        assertTrue(nc.currentBackStackEntry!!.arguments!!.getString("params")!!.contains("10"))
        // an empty link or "#" does nothing
        val depth = nc.currentBackStack.value.size
        vm.handleDeeplinkUrl("#")
        AppRun.waitFor(1500) { false }
        assertEquals(depth, nc.currentBackStack.value.size)
    }

    /** Runs the click of the Compose node that shows [text], as a tap on it does. */
    private fun tap(main: Activity, text: String) {
        fun node(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && SemanticsActions.OnClick in n.config) n
            else n.children.firstNotNullOfOrNull(::node)
        fun view(v: View): SemanticsNode? = (v as? ViewRootForTest)?.let { node(it.semanticsOwner.rootSemanticsNode) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { view(g.getChildAt(it)) } }
        view(main.window.decorView)!!.config[SemanticsActions.OnClick].action!!()
    }

    @Test
    fun loginCardButtonsOpenTheirForms() {
        val main = start()
        assertTrue(shows(main, "Giriş Yap", "Üye Ol"))
        for ((button, register) in listOf("Giriş Yap" to false, "Üye Ol" to true)) {
            tap(main, button)
            val sent = shadowOf(main).nextStartedActivity
            assertEquals(LoginRegisterActivity::class.java.name, sent.component!!.className)
            assertEquals(button, register, sent.getBooleanExtra("isRegister", !register))
        }
    }

    @Test
    fun outletCategoryCampaignOpensItsProductList() {
        val banner = Banner().apply { categoryID = "outlet_12"; link = "https://shop.example/kadin/elbise" }
        val outlet = object : OutletRepository {
            override fun fetchOutletPage(code: String, bannerDeviceType: String) = flowOf(NetworkResult.OnSuccess(listOf(banner)))
        }
        val host = AppRun.launch(FragmentActivity::class.java)
        host.setContent { OutletScreen(OutletViewModel(outlet), host.supportFragmentManager) }
        // the campaign's image is the screen's one clickable node; run its click as a tap does
        fun clickable(n: SemanticsNode): SemanticsNode? =
            if (SemanticsActions.OnClick in n.config) n else n.children.firstNotNullOfOrNull(::clickable)
        fun view(v: View): SemanticsNode? = (v as? ViewRootForTest)?.let { clickable(it.semanticsOwner.rootSemanticsNode) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { view(g.getChildAt(it)) } }
        assertTrue(AppRun.waitFor { AppRun.layout(host.window.decorView); view(host.window.decorView) != null })
        view(host.window.decorView)!!.config[SemanticsActions.OnClick].action!!()
        val sent = shadowOf(host).nextStartedActivity
        assertEquals(FlProductListActivity::class.java.name, sent.component!!.className)
        assertEquals(12, sent.getIntExtra("id", 0))
        assertEquals(banner.link, sent.getStringExtra("url"))
    }
}
