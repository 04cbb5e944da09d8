package mobi.ixlato.network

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

    @After
    fun serverUp() = ShopServer.setMaintenance(false)

    @Test
    fun startShowsHomeWithBottomBar() {
        val main = AppRun.follow(AppRun.launcher())
        assertEquals(MainActivity::class.java, main.javaClass)
        assertTrue(AppRun.waitFor { AppRun.texts(main).containsAll(listOf("Ana Sayfa", "Kategoriler", "Sepetim", "Hesabım")) })
        // the stand-in's rows: the slider's banner, the category pager, the banner row's title
        val rows = AppRun.waitFor(20000) { AppRun.layout(main.window.decorView); AppRun.texts(main).containsAll(listOf("Yeni Sezon", "Ceket", "Öne Çıkanlar")) }
        println("Screen shows: " + AppRun.texts(main).joinToString(" | "))
        AppRun.screenshot(main, File("target/start.png"))
        println("Screenshot: " + File("target/start.png").absolutePath)
        assertTrue(rows)
    }

    @Test
    fun maintenanceAnswerOpensMaintenanceScreen() {
        ShopServer.setMaintenance(true)
        val next = AppRun.follow(AppRun.launcher())
        assertEquals(MaintenanceActivity::class.java, next.javaClass)
    }
}
