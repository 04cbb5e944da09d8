/*
 * Checks that the account tab's notifications list shows what the Dengage SDK holds, and that
 * tapping one marks only that message as clicked. Two messages go into the SDK's in-memory inbox
 * before login, so they are present when the screen first reads it.
 */
package mobi.ixlato.network.v2.presentation.pushinbox

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dengage.sdk.DengageManager
import com.dengage.sdk.domain.inboxmessage.model.InboxMessage
import com.dengage.sdk.domain.inboxmessage.model.InboxMessageData
import mobi.ixlato.network.AppRun
import mobi.ixlato.network.AppTestRunner
import mobi.ixlato.network.v2.presentation.profile.AccountRun
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Notifications from the account tab: the inbox lists the messages Dengage holds, and one read is marked clicked. */
@RunWith(AppTestRunner::class)
class PushInboxTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun inboxShowsMessagesAndMarksOneRead() {
        // The SDK's singleton inbox is the same list the screen reads and the one it updates when
        // a message is clicked.
        val inbox = DengageManager.getInstance(androidx.test.core.app.ApplicationProvider.getApplicationContext()).inboxMessages
        inbox.add(InboxMessage("m1", false, InboxMessageData("Yeni Sezon", "Kadın koleksiyonu mağazalarda", receiveDate = "2026-12-01T10:00:00")))
        inbox.add(InboxMessage("m2", false, InboxMessageData("Kargonuz yolda", "Siparişiniz kargoya verildi", receiveDate = "2026-12-02T09:30:00")))
        val main = AccountRun.loggedIn(compose)
        AccountRun.open(compose, "Bildirimler")
        // The third text is how the list shows the second message's receive day.
        assertTrue(AppRun.waitFor { AppRun.texts(main).containsAll(listOf("Yeni Sezon", "Kargonuz yolda", "2 DECEMBER")) })
        compose.onNodeWithText("Kargonuz yolda").performClick()
        assertTrue(AppRun.waitFor { inbox.first { it.id == "m2" }.clicked })
        // m1 must stay unclicked, so a tap marks just the message it hits.
        assertTrue(inbox.none { it.id == "m1" && it.clicked })
    }
}
