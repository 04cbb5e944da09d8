/*
 * Walks the app's screens under Robolectric with an empty Compose rule, so each test drives
 * whichever activities it launches itself. It logs in through AccountRun, launches
 * SettingsActivity and reaches the contact screen by taps, then takes the screen started from
 * settings through AppRun.follow. One test fills the write-us form and inspects the mail intent
 * that the contact screen starts. The other test counts how often each number is shown.
 */
package mobi.ixlato.network.v2.presentation.contact

import android.content.Intent
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import mobi.ixlato.network.AppRun
import mobi.ixlato.network.AppTestRunner
import mobi.ixlato.network.v2.presentation.profile.AccountRun
import mobi.ixlato.network.v2.presentation.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Settings (opened as the profile's settings icon opens it) -> Kurumsal -> İletişim: the write-us form goes to the mail app once complete. */
@RunWith(AppTestRunner::class)
class ContactTest {
    /**
     * An empty rule sets no content itself; it only finds nodes in whichever activity the test has
     * launched.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun writeUsFormIsSentByMail() {
        AccountRun.loggedIn(compose)
        val settings = AppRun.launch(SettingsActivity::class.java)
        compose.onNodeWithText("Kurumsal").performClick()
        // Matching the click action as well picks the tappable entry out of all nodes that read
        // İletişim.
        compose.onNode(hasText("İletişim") and hasClickAction()).performClick()
        val contact = AppRun.follow(settings)
        assertEquals(ContactActivity::class.java, contact.javaClass)
        compose.onNodeWithText("Bize Yazın").performClick()
        compose.onNodeWithTag("phoneField").performScrollTo().performTextInput("5321112233")
        compose.onNodeWithTag("messageField").performScrollTo().performTextInput("Kısa")
        compose.onNodeWithTag("mailCheckbox").performScrollTo().performClick()
        compose.onNodeWithTag("sendButton").performScrollTo().performClick()
        assertNull(shadowOf(contact).peekNextStartedActivity()) // a message under 10 letters is refused
        // performTextInput inserts at the cursor, which the first input left at the end, so the
        // message becomes "Kısa bir mesaj, siparişim hakkında", long enough to pass.
        compose.onNodeWithTag("messageField").performTextInput(" bir mesaj, siparişim hakkında")
        compose.onNodeWithTag("sendButton").performScrollTo().performClick()
        // The started activity is a chooser whose EXTRA_INTENT carries the mail intent; that
        // intent's EXTRA_TEXT is the assembled body.
        val mail = shadowOf(contact).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Name and e-mail were never typed, so they come from the logged-in account; the ticked
        // mail box gives the E-posta preference.
        assertEquals("Ad Soyad: Ayşe Yılmaz\nE-posta: ayse@example.com\nTelefon: 5321112233\nMesaj: Kısa bir mesaj, siparişim hakkında\nİletişim Tercihi: E-posta",
            mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun telephoneHeadingShowsThePhoneNumber() {
        AccountRun.loggedIn(compose)
        val settings = AppRun.launch(SettingsActivity::class.java)
        compose.onNodeWithText("Kurumsal").performClick()
        compose.onNode(hasText("İletişim") and hasClickAction()).performClick()
        AppRun.follow(settings)
        // the call centre and the telephone entry show the number they dial; the fax number only under Faks
        compose.onAllNodesWithText("0850 555 00 00").assertCountEquals(2)
        compose.onAllNodesWithText("0212 555 00 01").assertCountEquals(1)
    }
}
