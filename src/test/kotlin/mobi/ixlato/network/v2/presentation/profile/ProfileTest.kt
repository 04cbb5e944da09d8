/*
 * Drives the account tab of a logged-in member and checks what each action leads to. The first two
 * tests sign in through AccountRun.loggedIn, which also opens the tab. Menu clicks then go through
 * opens, which reads the screen each click starts and removes it from Robolectric's queue. The
 * third test starts from the launcher without logging in. It switches ShopServer into maintenance
 * so the logout view model's call fails.
 */
package mobi.ixlato.network.v2.presentation.profile

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import mobi.ixlato.network.AppRun
import mobi.ixlato.network.AppTestRunner
import mobi.ixlato.network.v1.addresses.MyAddressesActivity
import mobi.ixlato.network.v1.order.list.OrderListActivity
import mobi.ixlato.network.v1.userinformation.UserInformationActivity
import mobi.ixlato.network.stubs.shopserver.ShopServer
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.presentation.logout.LogoutDialogViewModel
import mobi.ixlato.network.v2.presentation.main.MainActivity
import mobi.ixlato.network.v2.presentation.main.MainViewModel
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The account tab of a logged-in user: the greeting, each menu item opens its screen, and logout. */
@RunWith(AppTestRunner::class)
class ProfileTest {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Clicks the item and waits up to 3000 ms for a started activity. nextStartedActivity removes
     * what it returns from the queue, so each call sees only the screen its own click started. It
     * returns null if nothing started in time.
     */
    private fun opens(main: ComponentActivity, item: String): String? {
        AccountRun.open(compose, item)
        AppRun.waitFor(3000) { shadowOf(main).peekNextStartedActivity() != null }
        return shadowOf(main).nextStartedActivity?.component?.className
    }

    @Test
    fun profileMenuOpensEachItem() {
        val main = AccountRun.loggedIn(compose)
        // The message argument joins every shown text, so a failure shows what the tab held
        // instead of the greeting.
        assertTrue(AppRun.texts(main).joinToString(), AppRun.texts(main).any { it.contains("Ayşe") })
        assertEquals(OrderListActivity::class.java.name, opens(main, "Siparişlerim"))
        assertEquals(UserInformationActivity::class.java.name, opens(main, "Kullanıcı Bilgilerim"))
        assertEquals(MyAddressesActivity::class.java.name, opens(main, "Adreslerim"))
        // Matched by class-name suffix, because this activity class is not imported here.
        assertTrue(opens(main, "Şifre İşlemleri")!!.endsWith("PasswordOperationsActivity"))
        // This item's screen is followed rather than only named, so its content can be checked for
        // the member's full name.
        AccountRun.open(compose, "IMF Kart")
        val imf = AppRun.follow(main)
        assertTrue(imf.javaClass.name.endsWith("ImfCardInformationActivity"))
        assertTrue(AppRun.waitFor { AppRun.texts(imf).contains("Ayşe Yılmaz") })
        // NetPoints starts no activity: the balance 320.5 is expected among the main activity's
        // own texts.
        AccountRun.open(compose, "NetPoints")
        assertTrue(AppRun.waitFor { AppRun.texts(main).contains("320.5") })
    }

    @Test
    fun logoutReturnsToGuest() {
        val main = AccountRun.loggedIn(compose)
        AccountRun.open(compose, "Çıkış Yap")
        // "Evet" confirms the logout dialog that the menu item opens.
        compose.onNodeWithText("Evet").performClick()
        // Logout counts as done once the stored user is cleared. The restarted MainActivity and
        // MainViewModel's flag are checked only after that.
        assertTrue(AppRun.waitFor { ClientPreferences(main).user == null })
        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        assertTrue(AppRun.waitFor { !ViewModelProvider(main)[MainViewModel::class.java].isUserLogin.value })
    }

    /** The forced-logout screen's guest-token call fails: its state carries the server's message. */
    @Test
    fun failedForcedLogoutKeepsTheMessage() {
        val main = AppRun.follow(AppRun.launcher()) as ComponentActivity
        val vm = ViewModelProvider(main)[LogoutDialogViewModel::class.java]
        // Maintenance mode makes the guest-token call fail. The finally turns it off even when the
        // wait fails, so later tests find ShopServer working.
        ShopServer.setMaintenance(true)
        try {
            // logout returns its Job, and the state is read only after the job completes, so the
            // error message is already set.
            val job = vm.logout()
            assertTrue(AppRun.waitFor { job.isCompleted })
        } finally {
            ShopServer.setMaintenance(false)
        }
        assertEquals("Sitemiz bakımdadır, kısa süre sonra tekrar deneyiniz.", vm.uiState.value.errorMessage)
    }
}
