/*
 * Tests that both the Firebase and the HMS push services turn a data message into a posted
 * notification. It also tests that a message with neither title nor body posts nothing. The helper
 * pumps the main looper until a notification appears or ten seconds pass, then reads back the
 * titles.
 */
package mivetra.android_wis

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import mobi.ixlato.network.AppTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(AppTestRunner::class)
class MivetraPushTest {

    /**
     * A getter, so each read fetches the manager from the current test application.
     */
    private val manager get() = ApplicationProvider.getApplicationContext<Context>()
        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** The notification is posted from Volley's answer on the main looper. */
    private fun postedTitles(): List<String?> {
        // The ten-second deadline keeps a test from hanging when no notification is ever posted.
        val end = System.currentTimeMillis() + 10000
        while (shadowOf(manager).allNotifications.isEmpty() && System.currentTimeMillis() < end) {
            // Idling the looper in 100 ms steps lets queued main-thread work run. The short sleep
            // gives other threads time to hand their results over.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return shadowOf(manager).allNotifications.map { it.extras.getString(NotificationCompat.EXTRA_TITLE) }
    }

    @Test
    fun firebaseMessageWithTitlePostsItsNotification() {
        val service = Robolectric.buildService(MivetraMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("wis@fcm.googleapis.com").setData(mapOf("t" to "Kampanya", "b" to "Yeni sezon")).build())
        // The value under key t is expected to be the title of the single posted notification.
        assertEquals(listOf("Kampanya"), postedTitles())
    }

    @Test
    fun hmsMessageWithTitlePostsItsNotification() {
        val service = Robolectric.buildService(WisHMSMessagingService::class.java).create().get()
        service.onMessageReceived(com.huawei.hms.push.RemoteMessage(mapOf("t" to "İndirim", "b" to "Sepette"), null))
        assertEquals(listOf("İndirim"), postedTitles())
    }

    @Test
    fun messageWithoutTitleOrBodyPostsNothing() {
        val service = Robolectric.buildService(MivetraMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("wis@fcm.googleapis.com").setData(mapOf("l" to "x")).build())
        // Two seconds of idle time give delayed work the chance to post before the test asserts
        // that nothing appeared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }
}
