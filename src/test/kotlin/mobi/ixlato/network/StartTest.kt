package mobi.ixlato.network

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.test.core.app.ApplicationProvider
import mobi.ixlato.network.stubs.shopserver.ShopServer
import mobi.ixlato.network.v2.presentation.main.MainActivity
import mobi.ixlato.network.v2.presentation.maintenance.MaintenanceActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start, as Android runs it: the launcher intent opens the splash, which gets the guest token
 * from the stand-in and opens the main screen. Also the README's start command: it prints what the
 * screen shows and saves target/start.png.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
class StartTest {

    /** Robolectric does not draw, and Compose lays out changed content only when drawn: lay it out on each turn. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun layout(v: View) {
        if (v is ViewRootForTest) v.measureAndLayoutForTest()
        if (v is ViewGroup) for (i in 0 until v.childCount) layout(v.getChildAt(i))
    }

    private fun launchFromLauncher(): Activity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val info = app.packageManager.resolveActivity(launch, 0)!!.activityInfo
        @Suppress("UNCHECKED_CAST")
        val splash = Class.forName(info.targetActivity ?: info.name) as Class<Activity>
        return AppRun.launch(splash, launch)
    }

    @After
    fun serverUp() = ShopServer.setMaintenance(false)

    @Test
    fun startShowsHomeWithBottomBar() {
        val main = AppRun.follow(launchFromLauncher())
        assertEquals(MainActivity::class.java, main.javaClass)
        assertTrue(AppRun.waitFor { AppRun.texts(main).containsAll(listOf("Ana Sayfa", "Kategoriler", "Sepetim", "Hesabım")) })
        // the stand-in's rows: the slider's banner, the category pager, the banner row's title
        val rows = AppRun.waitFor(20000) { layout(main.window.decorView); AppRun.texts(main).containsAll(listOf("Yeni Sezon", "Ceket", "Öne Çıkanlar")) }
        println("Screen shows: " + AppRun.texts(main).joinToString(" | "))
        AppRun.screenshot(main, File("target/start.png"))
        println("Screenshot: " + File("target/start.png").absolutePath)
        assertTrue(rows)
    }

    @Test
    fun maintenanceAnswerOpensMaintenanceScreen() {
        ShopServer.setMaintenance(true)
        val next = AppRun.follow(launchFromLauncher())
        assertEquals(MaintenanceActivity::class.java, next.javaClass)
    }
}
