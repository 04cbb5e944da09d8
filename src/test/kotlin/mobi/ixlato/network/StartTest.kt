package mobi.ixlato.network

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.AsyncTask
import androidx.test.core.app.ApplicationProvider
import mobi.ixlato.network.stubs.shopserver.ShopServer
import mobi.ixlato.network.v1.checkout.base.view.CheckoutMainActivity
import mobi.ixlato.network.v1.task.ImageDownloader
import mobi.ixlato.network.v2.presentation.main.MainActivity
import mobi.ixlato.network.v2.presentation.home.HomeTest
import mobi.ixlato.network.v2.presentation.maintenance.MaintenanceActivity
import mobi.ixlato.network.v2.presentation.productdetail.ProductDetailActivity
import mobi.ixlato.network.v2.presentation.productdetail.ProductDetailTest
import mobi.ixlato.network.v2.presentation.sslexception.SslExceptionActivity
import mobi.ixlato.network.v1.connection.RestControllerFactory
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.InetSocketAddress
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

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

    /** A guest token call answered with an error status still opens the main screen, as a guest without a token. */
    @Test
    fun guestTokenErrorStillOpensMain() = assertTrue(startOpensMainWhenCallsAnswer(503))

    /** Empty answers (no body) to the splash image and guest token calls neither crash the start nor keep it on the splash. */
    @Test
    fun emptyAnswersStillOpenMain() = assertTrue(startOpensMainWhenCallsAnswer(204))

    /** Starts the app with the splash's calls going to a local server that answers each with [status] and no body. */
    private fun startOpensMainWhenCallsAnswer(status: Int): Boolean {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { it.sendResponseHeaders(status, -1); it.close() }
        server.start()
        val instance = RestControllerFactory::class.java.getDeclaredField("instance").apply { isAccessible = true }
        val shop = RestControllerFactory.getInstance()
        System.setProperty("shop.baseUrl", "http://127.0.0.1:${server.address.port}/")
        try {
            instance.set(null, RestControllerFactory::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance())
            System.setProperty("shop.baseUrl", ShopServer.baseUrl())
            AppRun.launcher()
            val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
            return AppRun.waitFor(6000) { app.nextStartedActivity?.component?.className == MainActivity::class.java.name }
        } finally {
            instance.set(null, shop)
            System.setProperty("shop.baseUrl", ShopServer.baseUrl())
            server.stop(0)
        }
    }

    /** A member who logged in before gets the main screen once from the next start. */
    @Test
    fun loggedInStartOpensMainOnce() {
        ProductDetailTest.login()
        AppRun.launcher()
        AppRun.waitFor(6000) { false } // the splash's 3 s wait and its calls
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        val mains = generateSequence { app.nextStartedActivity }.count { it.component?.className == MainActivity::class.java.name }
        assertEquals(1, mains)
    }

    /** A splash image that fails to download (no network) leaves the last saved one for the next start. */
    @Test
    fun failedSplashDownloadKeepsTheSavedImage() {
        val saved = File(ApplicationProvider.getApplicationContext<Application>().filesDir, "splash_screen/splash.jpg")
        saved.parentFile!!.mkdirs()
        saved.writeBytes(ByteArray(64) { it.toByte() })
        val task = ImageDownloader().execute("http://127.0.0.1:1/images/splash.png")
        assertTrue(AppRun.waitFor { task.status == AsyncTask.Status.FINISHED })
        assertEquals(64L, saved.length())
    }

    /** A link of the shop's site, resolved by the package manager as Android would, on a cold start. */
    @Test
    fun shopLinksOpenTheirScreens() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        fun open(link: String): Activity {
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(app.packageManager.resolveActivity(view, 0)!!.activityInfo.name) as Class<Activity>
            return HomeTest.start(AppRun.launch(cls, view))
        }
        val nc = HomeTest.nav(open("https://www.shop.example/kadin-ceket"))
        assertTrue(AppRun.waitFor { nc.currentDestination?.route?.startsWith("productListHome") == true })
        val detail = AppRun.follow(open("https://www.shop.example/yun-karisimli-kruvaze-ceket-bej-p-1002"))
        assertEquals(ProductDetailActivity::class.java, detail.javaClass)
        assertEquals(1002, detail.intent.getIntExtra("productId", 0))
        // GarantiPay's return link reaches the running checkout, which reads it in onNewIntent
        val gp = app.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse("network://gpsuccess?orderId=1")), 0)!!.activityInfo
        assertEquals(CheckoutMainActivity::class.java.name, gp.name)
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, gp.launchMode)
    }

    /** A server certificate that fails the check (self-signed, made by the JDK's keytool) opens the SSL-error screen. */
    @Test
    fun failedCertificateCheckOpensSslScreen() {
        val store = File.createTempFile("tls", ".p12").apply { delete() }
        ProcessBuilder(File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-keyalg", "RSA", "-dname", "CN=127.0.0.1",
            "-keystore", store.path, "-storetype", "PKCS12", "-storepass", "secret").start().waitFor()
        val keys = KeyManagerFactory.getInstance("SunX509").apply {
            init(KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, "secret".toCharArray()) } }, "secret".toCharArray())
        }
        val tls = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        tls.httpsConfigurator = HttpsConfigurator(SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) })
        tls.start()
        val splash = AppRun.launcher()
        System.setProperty("shop.baseUrl", "https://127.0.0.1:${tls.address.port}/")
        try {
            val main = HomeTest.start(splash)
            // the home rows' calls start once Compose lays the screen out
            var next: Intent? = null
            AppRun.waitFor { AppRun.layout(main.window.decorView); next = shadowOf(main.application).nextStartedActivity; next != null }
            assertEquals(SslExceptionActivity::class.java.name, next?.component?.className)
            assertTrue(HomeTest.shows(AppRun.launch(SslExceptionActivity::class.java, next), "Uygulamanızı güncellemeniz gerekmektedir."))
        } finally {
            System.setProperty("shop.baseUrl", ShopServer.baseUrl())
            tls.stop(0)
        }
    }
}
